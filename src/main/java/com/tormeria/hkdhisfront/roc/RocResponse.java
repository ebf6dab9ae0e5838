/*
 * Generic ROC envelope: a success flag, code and msg around the typed data payload.
 */
package com.tormeria.hkdhisfront.roc;

import lombok.Data;

/**
 * ROC 通用出参
 */
@Data
public class RocResponse<T> {

    private boolean success;

    private String code;

    private String msg;

    private T data;
}
