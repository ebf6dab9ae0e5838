/*
 * Save result carrying an orderId, the field that DeleteMedicalOrderInfoDTO also uses.
 */
package com.tormeria.hkdhisfront.roc;

import lombok.Data;

/**
 * 保存医嘱结果
 */
@Data
public class MedicalOrderRes {

    private String orderId;
}
