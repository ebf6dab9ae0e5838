/*
 * One order to save: patient, visit and item, with freqCode and usageCode named as in
 * FrequencyResData and UsageResData, and qty as a string.
 */
package com.tormeria.hkdhisfront.roc;

import lombok.Data;

/**
 * 医嘱
 */
@Data
public class MedicalOrderInfoDTO {

    private String patientId;

    private String clinicNo;

    private String itemCode;

    private String itemName;

    private String freqCode;

    private String usageCode;

    private String qty;
}
