/*
 * History query by patient and department over startTime to endTime, all as plain strings.
 */
package com.tormeria.hkdhisfront.roc;

import lombok.Data;

/**
 * 历史病历查询入参
 */
@Data
public class MedicalRecordReqVO {

    private String patientId;

    private String deptCode;

    private String startTime;

    private String endTime;
}
