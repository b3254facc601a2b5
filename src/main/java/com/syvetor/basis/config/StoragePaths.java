/*
 * Builds the external storage root and a pictures subfolder path once, at interface
 * initialization.
 */
package com.syvetor.basis.config;

import android.os.Environment;

import java.io.File;

public interface StoragePaths {
    /**
     * Environment resolves this path once, when the interface initializes, and the result is then
     * kept as a constant.
     */
    String EXTERNAL_ROOT = Environment.getExternalStorageDirectory().getPath();
    /**
     * This joins the platform's Pictures directory name and ConfigValues.KEY_SUBDIR with the file
     * separator, giving a path of the form Pictures/<KEY_SUBDIR>.
     */
    String PICTURES_DIR = Environment.DIRECTORY_PICTURES + File.separator + ConfigValues.KEY_SUBDIR;
}
