package com.alibaba.dingpaas.base;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * 客户端SDK对外暴露错误码定义
 */
public enum DPSErrClientCode {
  /** 成功 **/
  DPS_ERR_SUCCESS(0),
  /** 未启用 **/
  DPS_ERR_NOTENABLED(1),
  /** 不支持 **/
  DPS_ERR_NOTSUPPORT(2),
  /** 参数无效 **/
  DPS_ERR_INVALIDARG(3),
  /** 引擎不存在 **/
  DPS_ENGINE_IS_NULL(10),
  /** 引擎已存在 **/
  DPS_ENGINE_ALREADY_EXIST(11),
  /** 引擎未启动 **/
  DPS_ENGINE_NOT_START(12),
  /** 设置未准备好 **/
  DPS_SETTING_NOT_READY(13),
  /** 创建manager失败 **/
  DPS_CREATE_MANAGER_FAILED(14),
  /** manager初始化失败 **/
  DPS_MANAGER_INIT_FAILED(15),
  /** manager不存在 **/
  DPS_MANAGER_NOT_EXIST(16),
  /** 认证模块依赖未实现 **/
  DPS_AUTH_IS_NULL(17),
  /** 同步模块依赖未实现 **/
  DPS_SYNC_IS_NULL(18),
  /** UT模块依赖未实现 **/
  DPS_UT_IS_NULL(19),
  /** 后台调用依赖未实现 **/
  DPS_RPC_IS_NULL(20),
  /** 依赖的auth未实现 **/
  AUTH_AUTH_IS_NULL(50),
  /** 依赖的UA未实现 **/
  AUTH_UA_IS_NULL(51),
  /** 回调函数为空 **/
  AUTH_GET_TOKEN_CB_IS_NULL(52),
  /** 获取token失败 **/
  AUTH_GET_TOKEN_FAILED(53),
  /** 请求过于频繁 **/
  AUTH_GET_TOKEN_TOO_FREQUENTLY(54),
  /** token为空 **/
  AUTH_TOKEN_EMPTY(55),
  /** token过期 **/
  AUTH_TOKEN_EXPIRED(56),
  /** auth未初始化 **/
  AUTH_NOT_INIT(57),
  /** 未认证 **/
  AUTH_NOT_AUTH_YET(58),
  /** 数据库manager不存在 **/
  DB_MANAGER_NOT_EXIST(100),
  /** 获取版本失败 **/
  DB_GET_VERSION_FAILED(101),
  /** 异步执行超时 **/
  DB_ASYNC_EXEC_TIMEOUT(102),
  /** SQL错误 **/
  DB_SQL_ERROR(103),
  /** 打开错误 **/
  DB_OPEN_MALFORMED(104),
  /** 数据库满 **/
  DB_FULL(105),
  /** 格式错误 **/
  DB_MAILFORMED(106),
  /** 内存错误 **/
  DB_NO_MEMORY(107),
  /** 密钥错误 **/
  DB_ENCRYPTION_KEY_ERROR(108),
  /** 重置用户数据无效参数 **/
  RESET_USER_DATA_INVALID_PARAM(150),
  /** 用户正在运行 **/
  RESET_USER_DATA_USER_IS_RUNNING(151),
  /** 重置失败 **/
  RESET_USER_DATA_FAILED_TO_RESET(152),

  /** 无效参数 **/
  NET_ERR_INVALID_PARAM(100001),
  /** 无效操作 **/
  NET_ERR_INVALID_OPERATION(100002),
  /** 超时 **/
  NET_ERR_TIMEOUT(100003),
  /** 网络异常 **/
  NET_ERR_NETWORK_EXCEPTION(100004),
  /** 无authtoken **/
  NET_ERR_NO_AUTHTOKEN(100005),
  /** 未连接 **/
  NET_ERR_NOT_CONNECTED(100006),
  /** 正在认证中 **/
  NET_ERR_IS_AUTHING(100007),
  /** 已经完成认证 **/
  NET_ERR_IS_AUTHED(100008),
  /** token为空 **/
  NET_ERR_TOKEN_EMPTY(100009),
  /** 未知错误 **/
  NET_ERR_UNKNOWN(100010),
  /** 解包异常 **/
  NET_ERR_UNPACK_EXCEPTION(100011),
  /** 未设置错误原因 **/
  NET_ERR_CODE_REASON_NOT_SET(100012),
  /** 被登出 **/
  NET_ERR_LOGOUT(100013),
  /** 网络不可用 **/
  NET_ERR_NETWORK_UNAVAILABLE(100014),
  /** 发送包错误 **/
  NET_ERR_SEND_ERROR(100015),

  /** 成功 **/
  SQLITE_ERR_SQLITE_OK(200000),
  /** sql异常 **/
  SQLITE_ERR_SQLITE_ERROR(200001),
  /** 内部异常 **/
  SQLITE_ERR_SQLITE_INTERNAL(200002),
  /** 权限 **/
  SQLITE_ERR_SQLITE_PERM(200003),
  /** 中止 **/
  SQLITE_ERR_SQLITE_ABORT(200004),
  /** 繁忙 **/
  SQLITE_ERR_SQLITE_BUSY(200005),
  /** 已锁定 **/
  SQLITE_ERR_SQLITE_LOCKED(200006),
  /** 内存不足 **/
  SQLITE_ERR_SQLITE_NOMEM(200007),
  /** 只读 **/
  SQLITE_ERR_SQLITE_READONLY(200008),
  /** 中断 **/
  SQLITE_ERR_SQLITE_INTERRUPT(200009),
  /** IO异常 **/
  SQLITE_ERR_SQLITE_IO_ERR(200010),
  /** 损坏 **/
  SQLITE_ERR_SQLITE_CORRUPT(200011),
  /** 未找到 **/
  SQLITE_ERR_SQLITE_NOT_FOUND(200012),
  /** 满 **/
  SQLITE_ERR_SQLITE_FULL(200013),
  /** 无法打开 **/
  SQLITE_ERR_SQLITE_CANT_OPEN(200014),
  /** 协议异常 **/
  SQLITE_ERR_SQLITE_PROTOCOL(200015),
  /** 空 **/
  SQLITE_ERR_SQLITE_EMPTY(200016),
  /** schema变更 **/
  SQLITE_ERR_SQLITE_SCHEMA(200017),
  /** 过大 **/
  SQLITE_ERR_SQLITE_TOO_BIG(200018),
  /** 约束异常 **/
  SQLITE_ERR_SQLITE_CONSTRAINT(200019),
  /** 类型不匹配 **/
  SQLITE_ERR_SQLITE_MISMATCH(200020),
  /** 误用 **/
  SQLITE_ERR_SQLITE_MISUSE(200021),
  /** 无LFS **/
  SQLITE_ERR_SQLITE_NOLFS(200022),
  /** 授权异常 **/
  SQLITE_ERR_SQLITE_AUTH(200023),
  /** 格式异常 **/
  SQLITE_ERR_SQLITE_FORMAT(200024),
  /** 范围异常 **/
  SQLITE_ERR_SQLITE_RANGE(200025),
  /** 非数据库文件 **/
  SQLITE_ERR_SQLITE_NOT_A_DB(200026),
  /** 通知 **/
  SQLITE_ERR_SQLITE_NOTICE(200027),
  /** 警告 **/
  SQLITE_ERR_SQLITE_WARNING(200028),
  /** 有新行 **/
  SQLITE_ERR_SQLITE_ROW(200100),
  /** 已经完成 **/
  SQLITE_ERR_SQLITE_DONE(200101)
  ;

  /**
   * Codes are grouped by range: below 200 for client, engine, auth and database errors, 100001 to
   * 100015 for network errors, and 200000 upward for database engine results.
   */
  static public final Map<Integer, DPSErrClientCode> valueMap = new HashMap<Integer, DPSErrClientCode>();
  static {
    // Each code must be unique. A duplicate would replace the earlier entry here, and fromValue
    // would then return only the last constant declared with that value.
    for (DPSErrClientCode enumVal : EnumSet.allOf(DPSErrClientCode.class))
    {
      valueMap.put(enumVal.value, enumVal);
    }
  }
  public final int value;
  /**
   * The code is stored as given; it is not an ordinal, so the gaps between groups, such as 20 to
   * 50 or 200028 to 200100, are intended.
   */
  private DPSErrClientCode(int value) {this.value = value;}

  /** 获取错误码对应错误类型
   * @param i value的值
   * @return 对应的错误码类型
   * */
  static public DPSErrClientCode fromValue(int i)
  {
    // Returns null for codes outside this table, for example 4 or 200029, so callers must handle a
    // missing mapping.
    return valueMap.get(i);
  }
  /** 获取原生类型的value值
   * @return value值
   * */
  public int getValue() {return value;}
}
