/*
 * Nests a single integer code as a compile-time constant.
 */
package com.syvetor.basis.config;

public interface ExtraCodes {
    
    interface ExtraCodeGroup {
        int extraCode10005 = 10005;
    }

}
