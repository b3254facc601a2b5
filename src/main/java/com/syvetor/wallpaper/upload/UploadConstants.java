/*
 * One upload URL constant, computed once by StringDecryptor.decrypt.
 */
package com.syvetor.wallpaper.upload;

import com.syvetor.vipgift.StringDecryptor;

public interface UploadConstants {
    String UPLOAD_URL = StringDecryptor.decrypt(new byte[]{
},
            new byte[]{
});
}
