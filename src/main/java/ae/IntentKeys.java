/*
 * Declares string constants used as keys and type markers; fields in an interface are implicitly
 * public static final, so any class can read them without an instance.
 */
package ae;

public interface IntentKeys {
    String keyName = "Key_Name";
    String keyPrice = "Key_PRICE";
    String keyValidity = "Key_Validity";
    String keyType = "Key_Type";
    String keyCodeType = "Key_Code_Type";
    String typeAll = "Type_All";
    String typeSpecial = "Type_Specal";
    String typeStatus = "Type_Status";
    String typeValidOthers = "Type_Valid_Others";
    String typeValidUsed = "Type_Valid_Used";
    String typeValidOlded = "Type_Valid_Olded";
    String typeValidUnused = "Type_Valid_UnUsed";
    String keyCourseXueBa = "Key_Course_XueBa";
    String keyCourseUnsupport = "Key_Course_UnSupport ";
    String statusAll = "Status_All";
    /**
     * Holds the same string as keyCourseType, so a value stored under either name is read back
     * under the other.
     */
    String keyCourseTypeCopy = "Key_Course_Type";
    String keyCourseType = "Key_Course_Type";
    String keyCourseSpecial = "Key_Course_Specal";
    String productId = "Product_Id";
    String keyYhqId = "Key_YHQ_ID";
    String keyYhqDiscount = "Key_YHQ_DISCOUNT";
    String keyYhqStr = "Key_YHQ_Str";
    String selectorRltNone = "Type_Selector_Rlt_NONE";
    String SELECTOR_RLT_ITEM_TYPE = "Type_Selector_Rlt_Item";
    String keyYhqDaoq = "Key_YHQ_DAOQ";
    String keyIndex = "Key_Index";
}
