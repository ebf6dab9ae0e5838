/*
 * Checks that when no HIS answers at the configured WSDL address, the report endpoints still
 * reply, carrying an error message that names the HIS interface instead of a body.
 */
package com.tormeria.hkdhisfront;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.springframework.test.context.TestPropertySource;

/**
 * Runs the service with no HIS listening at its address.
 */
@TestPropertySource(properties = "xy.wsdlUrl=http://127.0.0.1:1/his?wsdl")
class HisDownTest extends JobTest {

    @Test
    void unreachableHisIsAnError() {
        // Each endpoint reports its own interface code, 041, 042 or 090, in the same message form.
        assertEquals("调用his-041接口返回异常", post("/report/lisReportDetailBase", "{lisNo:'L003'}").getString("errMsg"));
        assertEquals("调用his-042接口返回异常", post("/report/getInHospitalNumByIdCard", "{idCard:'110101199001011234'}").getString("errMsg"));
        assertEquals("调用his-090接口返回异常", post("/report/getReportLists", "{reportType:'1',idNo:'110101199001011234'}").getString("errMsg"));
    }
}
