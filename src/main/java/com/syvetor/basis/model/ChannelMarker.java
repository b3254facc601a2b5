/*
 * Has no fields or methods; only its type carries meaning.
 */
package com.syvetor.basis.model;

public class ChannelMarker {
}
