package com.tormeria.hkdhisfront.base;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Request of the front-end apps: a transaction id and a typed body.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class FrontRequest<T> {

    private String transactionId;

    private T body;
}
