// Stand-in for top.zibin.luban.CompressionPredicate (Luban, not served): whether a path is to be compressed.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
