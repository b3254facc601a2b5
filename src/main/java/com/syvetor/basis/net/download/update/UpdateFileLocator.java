/*
 * Resolves where update files go: a fixed-named folder under the external cache directory, or
 * under the internal cache when the external one is unavailable. Both overrides record the folder
 * path with DownloadPathRecorder, create the folder, and return a file named from a fixed prefix
 * plus a value taken from the update.
 */
package com.syvetor.basis.net.download.update;

import android.content.Context;

import com.syvetor.basis.utils.DownloadPathRecorder;
import com.syvetor.vipgift.StringDecryptor;

import java.io.File;

import liLlLLi1Lill.IilIll.IilIll.IilIll.I1ilILlLiii.Lil1lI;
import liLlLLi1Lill.IilIll.IilIll.IilIll.liLlLLi1Lill.IilI1L;

import org.lzh.framework.updatepluginlib.util.IilIll;

public class UpdateFileLocator extends IilI1L {
    private File getUpdateRootDir() {
        Context context = IilIll.Lil1lI().L1ili111Il();
        File cacheDir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable, hence the internal
        // fallback.
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }

        return new File(cacheDir, StringDecryptor
                .decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public File IilIll(Lil1lI update) {
        File dir = getUpdateRootDir();
        DownloadPathRecorder.recordPath(getUpdateRootDir().getAbsolutePath());
        dir.mkdirs();
        return new File(dir, StringDecryptor
                .decrypt(new byte[]{}, new byte[]{}) + update.liLlLLi1Lill());
    }

    /**
     * Builds exactly the same path as the other override, so both resolve to one file for a given
     * update.
     */
    @Override
    public File Lil1lI(Lil1lI update) {
        File dir = getUpdateRootDir();
        DownloadPathRecorder.recordPath(getUpdateRootDir().getAbsolutePath());
        dir.mkdirs();
        return new File(dir, StringDecryptor
                .decrypt(new byte[]{}, new byte[]{}) + update.liLlLLi1Lill());
    }
}
