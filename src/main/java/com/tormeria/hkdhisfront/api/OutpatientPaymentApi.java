/*
 * Interface with no methods, so implementing it adds no operations or obligations.
 */
package com.tormeria.hkdhisfront.api;

public interface OutpatientPaymentApi {
}
