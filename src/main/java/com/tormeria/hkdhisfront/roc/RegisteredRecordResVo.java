/*
 * One registration record with a Lombok builder. The field is clinicNO, so Lombok generates
 * getClinicNO and property-based mapping uses clinicNO, not the clinicNo used elsewhere.
 */
package com.tormeria.hkdhisfront.roc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 复诊验证结果
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RegisteredRecordResVo {

    private String clinicNO;

    private String deptName;

    private String deptCode;

    private String doctCode;

    private String doctName;

    private String regDate;

    private String cardNo;

    private String pactName;
}
