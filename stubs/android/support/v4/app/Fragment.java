package android.support.v4.app;

/**
 * Stand-in for the Android Support Library's Fragment (not on this class path): ARouter 1.5.2 tests its fragment
 * routes against it, which an Android build's Jetifier points at AndroidX. Only the class it tests against and the
 * member it calls; AndroidX fragments are not of this class, so ARouter hands them back without its route extras.
 */
public class Fragment {

    public void setArguments(android.os.Bundle args) {
    }
}
