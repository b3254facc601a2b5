/*
 * Stand-in for the update plugin (org.lzh.framework.updatepluginlib, not served), under the shrunk
 * names its callers use: the base of the file creators that say where an update's APK lies on local
 * storage.
 */
package liLlLLi1Lill.IilIll.IilIll.IilIll.liLlLLi1Lill;

import java.io.File;

import liLlLLi1Lill.IilIll.IilIll.IilIll.I1ilILlLiii.Lil1lI;

public abstract class IilI1L {

    /** The APK file of the update when the user downloads it. */
    public abstract File IilIll(Lil1lI update);

    /** The APK file of the update when it is downloaded in the background. */
    public abstract File Lil1lI(Lil1lI update);
}
