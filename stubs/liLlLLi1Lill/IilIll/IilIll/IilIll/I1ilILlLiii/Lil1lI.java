/*
 * Stand-in for the update plugin (org.lzh.framework.updatepluginlib, not served), under the shrunk
 * names its callers use: the update that the plugin found, as the app's file creators read it.
 */
package liLlLLi1Lill.IilIll.IilIll.IilIll.I1ilILlLiii;

public class Lil1lI {

    private final String versionName;

    public Lil1lI(String versionName) {
        this.versionName = versionName;
    }

    /** The new version's name. */
    public String liLlLLi1Lill() {
        return versionName;
    }
}
