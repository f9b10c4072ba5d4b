// Stand-in for Luban (top.zibin.luban, image compression): the per-path filter; written from this app's callers.
package top.zibin.luban;

public interface CompressionPredicate {

    /** true: compress this path; false: hand the file back as it is. */
    boolean apply(String path);
}
