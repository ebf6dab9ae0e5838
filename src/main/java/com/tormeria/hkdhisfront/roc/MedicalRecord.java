/*
 * Outpatient record header that holds its content twice: raw text in xml, and parsed Section
 * entries in medicalRecordDetailList, using MedicalRecordDTO's nested type.
 */
package com.tormeria.hkdhisfront.roc;

import com.tormeria.hkdhisfront.pojo.dto.MedicalRecordDTO;

import java.util.List;

import lombok.Data;

/**
 * 门诊病历
 */
@Data
public class MedicalRecord {

    private String recordId;

    private String patientId;

    private String clinicNo;

    private String deptCode;

    private String deptName;

    private String operDocCode;

    private String operDocName;

    private String createDate;

    private String recordName;

    private String xml;

    /**
     * Nothing in this class keeps this list in step with xml, so code that changes one must set
     * both.
     */
    private List<MedicalRecordDTO.MedicalRecordDetail> medicalRecordDetailList;
}
