/*
 * Exercises the report endpoints over HTTP: lab and exam report lists by ID number or card, lab
 * items, exam detail, the lab report PDF, inpatient numbers by ID card, and the generated API
 * document. Besides the data, it fixes the reply envelope. transactionId t1 is echoed even on
 * errors, a failed HIS result passes its code and text through, and an empty result counts as
 * success with no body.
 */
package com.tormeria.hkdhisfront;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;

import java.util.Base64;
import java.util.List;

import org.junit.jupiter.api.Test;

class ReportJobsTest extends JobTest {

    /**
     * ID number of the patient queried by the lab list, lab item, lab range and inpatient number
     * tests.
     */
    private static final String ZHANG_ID = "110101199001011234";

    @Test
    void labReportListOfPatientInRange() {
        JSONObject res = post("/report/getReportLists", "{reportType:'1',idNo:'" + ZHANG_ID + "',beginTime:'2026-11-01',endTime:'2026-12-31'}");
        // reportType 1 selects lab reports. Both A001 and A002 fall within the range, in that
        // order, each paired with its lis number.
        assertEquals(List.of("A001", "A002"), at(res, "$.body.reportNo"));
        assertEquals(List.of("L001", "L002"), at(res, "$.body.lisNo"));
    }

    @Test
    void examReportListOfCard() {
        // reportType 2 selects exam reports, looked up here by card rather than by ID number.
        JSONObject res = post("/report/getReportLists", "{reportType:'2',cardNo:'C1002'}");
        assertEquals(List.of("R002"), at(res, "$.body.reportNo"));
        assertEquals(List.of("2"), at(res, "$.body.reportType"));
    }

    @Test
    void wrongReportTypeIsAnError() {
        // Type 3 is neither 1 nor 2, so the reply is a failure that still carries the request's
        // transactionId.
        JSONObject res = post("/report/getReportLists", "{reportType:'3',idNo:'" + ZHANG_ID + "'}");
        assertEquals("t1", res.getString("transactionId"));
        assertEquals("查询类型错误", res.getString("errMsg"));
        assertEquals(false, res.getBoolean("success"));
    }

    @Test
    void failedHisResultPassesItsCodeAndText() {
        JSONObject res = post("/report/getReportLists", "{reportType:'1',idNo:'999'}");
        assertEquals("1", res.getString("errCode"));
        assertEquals("未找到该患者", res.getString("errMsg"));
    }

    @Test
    void emptyContentIsSuccessWithoutBody() {
        // C1001 has no exam reports in this range, and that must read as success with the body
        // absent, not as an error.
        JSONObject res = post("/report/getReportLists", "{reportType:'2',cardNo:'C1001',beginTime:'2020-01-01',endTime:'2020-12-31'}");
        assertTrue(res.getBoolean("success"));
        assertNull(res.get("body"));
    }

    @Test
    void labReportItems() {
        JSONObject res = post("/report/lisReportDetail", "{idNo:'" + ZHANG_ID + "',lisNo:'L001',reportNo:'A001'}");
        assertEquals(List.of("WBC", "HGB"), at(res, "$.body.itmCode"));
        // The second row is HGB, whose decision is the low flag.
        assertEquals("偏低", at(res, "$.body[1].decision"));
    }

    @Test
    void examReportDetail() {
        JSONObject res = post("/report/pacsReportDetail", "{reportNo:'R001'}");
        assertEquals("胸部", at(res, "$.body.checkPart"));
        assertEquals("胸部CT平扫未见异常。", at(res, "$.body.conclusion"));
    }

    @Test
    void labReportPdf() {
        JSONObject res = post("/report/lisReportDetailBase", "{lisNo:'L003'}");
        // The PDF arrives Base64-encoded. Decoding it and checking for the %PDF header and the lis
        // number shows the requested document was returned.
        String pdf = new String(Base64.getDecoder().decode((String) at(res, "$.body.pdfBase64")));
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("L003"));
        JSONObject unknown = post("/report/lisReportDetailBase", "{lisNo:'L999'}");
        assertEquals("t1", unknown.getString("transactionId"));
        assertEquals("未找到该检验报告", unknown.getString("errMsg"));
    }

    @Test
    void inpatientNumbersOfIdCard() {
        JSONObject res = post("/report/getInHospitalNumByIdCard", "{idCard:'" + ZHANG_ID + "'}");
        // Two inpatient numbers belong to this ID card and are listed in that order. An unknown ID
        // card is a failure that still echoes transactionId.
        assertEquals(List.of("ZY000", "ZY001"), at(res, "$.body.inpatientNo"));
        JSONObject unknown = post("/report/getInHospitalNumByIdCard", "{idCard:'999'}");
        assertEquals("t1", unknown.getString("transactionId"));
        assertEquals(false, unknown.getBoolean("success"));
    }

    @Test
    void apiDocumentListsTheFourControllers() {
        String doc = rest.getForObject("/v2/api-docs", String.class);
        for (String tag : List.of("电子报告API", "住院服务api", "发票", "门诊缴费业务API")) {
            // Each controller's tag must appear as a tag name in /v2/api-docs. The tag text is
            // passed as the assertion message, so a failure names the missing tag.
            assertTrue(doc.contains("\"name\":\"" + tag + "\""), tag);
        }
        assertTrue(doc.contains("/report/getReportLists"));
    }
}
