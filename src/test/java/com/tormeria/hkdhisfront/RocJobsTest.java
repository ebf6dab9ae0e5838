/*
 * Exercises IRocService directly: re-registration checks, medical record list and detail,
 * frequency, usage, drug stock, and saving and deleting orders. A record lacking DocObjContent
 * fails the whole lookup with an error message rather than returning a partial body. Order tests
 * save first and reuse the returned order id, so they do not rely on fixed orders.
 */
package com.tormeria.hkdhisfront;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.roc.DeleteMedicalOrderInfoDTO;
import com.tormeria.hkdhisfront.roc.MedicalOrderInfoDTO;
import com.tormeria.hkdhisfront.roc.MedicalRecord;
import com.tormeria.hkdhisfront.roc.MedicalRecordReqVO;
import com.tormeria.hkdhisfront.roc.RegisteredRecordReqVo;
import com.tormeria.hkdhisfront.roc.RegisteredRecordResVo;

import java.util.List;

import org.junit.jupiter.api.Test;

class RocJobsTest extends JobTest {

    /**
     * Every re-registration check uses the same one-year range, so only registrations inside it
     * count.
     */
    private FrontResponse<List<RegisteredRecordResVo>> checkReRegister(String cardNo, String deptCode) {
        RegisteredRecordReqVo req = new RegisteredRecordReqVo();
        req.setCardNo(cardNo);
        req.setDeptCode(deptCode);
        req.setBgDate("2026-01-01");
        req.setEdDate("2026-12-31");
        return rocService.checkReRegister(request(req));
    }

    @Test
    void returningPatientGetsNewestRecord() {
        RegisteredRecordResVo latest = checkReRegister("C1001", "101").getBody().get(0);
        // The first entry is C1001's newest registration at department 101. Clinic number, time
        // and doctor are compared as one list.
        assertEquals(List.of("MZ102", "2026-12-10 10:00:00", "王医生"), List.of(latest.getClinicNO(), latest.getRegDate(), latest.getDoctName()));
    }

    @Test
    void firstVisitGetsEmptyList() {
        // No earlier visit to department 103 gives an empty list, not an error.
        assertEquals(List.of(), checkReRegister("C1001", "103").getBody());
    }

    @Test
    void recordWithoutDocObjContentFails() {
        // C1002's record at department 101 lacks DocObjContent, so the re-registration check and
        // the detail query for EMR005 each fail with their own message.
        assertEquals("查询病历或者病历详情接口异常", checkReRegister("C1002", "101").getErrMsg());
        assertEquals("查询病历详情接口异常", rocService.queryMedicalRecordDetail(request("EMR005")).getErrMsg());
    }

    @Test
    void recordListOfPatientAndDepartment() {
        MedicalRecordReqVO req = new MedicalRecordReqVO();
        req.setPatientId("C1001");
        req.setDeptCode("102");
        assertEquals("EMR003", rocService.queryMedicalRecordList(request(req)).getBody().get(0).getRecordId());
        req.setPatientId("C9");
        assertEquals("未找到该患者的病历", rocService.queryMedicalRecordList(request(req)).getErrMsg());
    }

    @Test
    void recordDetailWithParsedContent() {
        MedicalRecord record = rocService.queryMedicalRecordDetail(request("EMR004")).getBody();
        assertEquals("主诉", record.getMedicalRecordDetailList().get(0).getName());
        // The parsed detail list starts with a named section and its text, taken from the record
        // content.
        assertEquals("膝关节疼痛", record.getMedicalRecordDetailList().get(0).getText());
    }

    @Test
    void frequencyByCode() {
        assertEquals("每日两次", rocService.queryFrequency(request("BID")).getBody().get(0).getFreqName());
    }

    @Test
    void usagesByValidState() {
        assertEquals("WY", rocService.queryUsage(request("0")).getBody().get(0).getUsageCode());
        // States 0 and 1 select different usage sets. State 1 holds four entries.
        assertEquals(4, rocService.queryUsage(request("1")).getBody().size());
    }

    @Test
    void drugStorageOfPharmacy() {
        assertEquals("120", rocService.queryDrugStorage(request("Y001")).getBody().get(0).getStorageNum());
        // The query runs twice so each assertion reads its own reply: one row, with storage number
        // 120.
        assertEquals(1, rocService.queryDrugStorage(request("Y001")).getBody().size());
    }

    @Test
    void savedOrderDeletesOnce() {
        MedicalOrderInfoDTO order = new MedicalOrderInfoDTO();
        order.setPatientId("C1001");
        order.setItemCode("Y001");
        DeleteMedicalOrderInfoDTO delete = new DeleteMedicalOrderInfoDTO();
        delete.setOrderId(rocService.saveMedicalOrder(request(order)).getBody().getOrderId());
        assertEquals(true, rocService.deleteMedicalOrder(request(delete)).isSuccess());
        // A delete removes the order, so a second delete with the same id is not found.
        assertEquals("未找到该医嘱", rocService.deleteMedicalOrder(request(delete)).getErrMsg());
    }
}
