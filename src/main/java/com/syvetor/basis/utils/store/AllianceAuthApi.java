/*
 * Contract for saving and reading one boolean authorization flag.
 */
package com.syvetor.basis.utils.store;

public interface AllianceAuthApi {
    boolean setAuthorized(boolean taobaoAllianceAuth);

    boolean isAuthorized();
}
