/*
 * It declares no methods, so it can serve only as a type marker.
 */
package com.syvetor.basis.ad;

public interface Attachable {
}
