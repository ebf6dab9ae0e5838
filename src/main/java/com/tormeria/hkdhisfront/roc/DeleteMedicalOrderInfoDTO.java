/*
 * Names an order by orderId, the same field that MedicalOrderRes carries.
 */
package com.tormeria.hkdhisfront.roc;

import lombok.Data;

/**
 * 删除医嘱入参
 */
@Data
public class DeleteMedicalOrderInfoDTO {

    private String orderId;
}
