/*
 * A code and a display name; MedicalOrderInfoDTO carries a field of the same name, freqCode.
 */
package com.tormeria.hkdhisfront.roc;

import lombok.Data;

/**
 * 频次
 */
@Data
public class FrequencyResData {

    private String freqCode;

    private String freqName;
}
