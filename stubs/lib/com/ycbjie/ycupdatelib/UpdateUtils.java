// Stand-in for the app update library com.ycbjie.ycupdatelib (not served by any registry): where
// UpdateFragment keeps the downloaded APK.
package com.ycbjie.ycupdatelib;

public class UpdateUtils {
    /** Folder under external storage that holds the downloaded APK, named after the app: name + ".apk". */
    public static final String a = "update";
}
