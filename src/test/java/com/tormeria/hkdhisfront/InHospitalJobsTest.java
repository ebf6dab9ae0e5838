/*
 * Exercises the inpatient endpoints over HTTP, and calls the InHospitalService bean directly for
 * account creation and card top-up records. Results are checked against the fixed HIS data for
 * cards C1001 and C1002. Several tests write to that data, by depositing or creating an account,
 * and then read it back through another operation to show the change took effect.
 */
package com.tormeria.hkdhisfront;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.alibaba.fastjson.JSONObject;
import com.tormeria.hkdhisfront.appoint.ResultInfoVo;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.pojo.vo.ReponseAddBalanceRecordVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestCardNoVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestCreateAccountVo;
import com.tormeria.hkdhisfront.service.InHospitalService;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class InHospitalJobsTest extends JobTest {

    @Autowired
    private InHospitalService inHospitalService;

    @Test
    void stayOfInpatient() {
        JSONObject res = post("/inHospital/queryPatientInHospitalInfo", "{cardNo:'C1001'}");
        assertEquals("ZY001", at(res, "$.body.inpatientNo"));
        assertEquals("160.00", at(res, "$.body.totalCost"));
        // The HIS reports card C1003's patient as not in hospital, so the reply holds an error
        // message instead of a body.
        assertEquals("该患者不在院", post("/inHospital/queryPatientInHospitalInfo", "{cardNo:'C1003'}").getString("errMsg"));
    }

    @Test
    void depositRecords() {
        JSONObject res = post("/inHospital/inpatientGetPrepayRecord", "{inpatientNo:'ZY001'}");
        assertEquals("YJ002", at(res, "$.body[0].receiptNo"));
    }

    @Test
    void dailyBill() {
        JSONObject res = post("/inHospital/getDailyBill", "{inpatientNo:'ZY001',date:'2026-12-02'}");
        // A JSONPath step over an array projects each element's field, so items.itemCode yields
        // the day's item codes in order.
        assertEquals(List.of("F01", "X01"), at(res, "$.body.items.itemCode"));
        assertEquals("80.00", at(res, "$.body.totalCost"));
    }

    @Test
    void depositShowsAmongRecords() {
        JSONObject res = post("/inHospital/deposit", "{inpatientNo:'ZY002',amount:'123.45',payWay:'微信'}");
        String receiptNo = (String) at(res, "$.body.receiptNo");
        JSONObject records = post("/inHospital/inpatientGetPrepayRecord", "{inpatientNo:'ZY002'}");
        // Filtering on the new receipt number isolates this run's deposit, so earlier deposits of
        // ZY002 do not disturb the check. A single match yields a one-element list of amounts.
        assertEquals(List.of("123.45"), at(records, "$.body[receiptNo = '" + receiptNo + "'].amount"));
        assertFalse(post("/inHospital/deposit", "{inpatientNo:'ZY002',amount:'0'}").getBoolean("success"));
    }

    @Test
    void costDetailsInRange() {
        // With the begin and end on the same day, only that day's items F01 and F02 are listed,
        // totalling 80.00.
        JSONObject res = post("/inHospital/patients/costInfor", "{cardNo:'C1001',beginDate:'2026-12-01',endDate:'2026-12-01'}");
        assertEquals(List.of("F01", "F02"), at(res, "$.body.details.itemCode"));
        assertEquals("80.00", at(res, "$.body.totalCost"));
    }

    @Test
    void inpatientInformationByCard() {
        assertEquals("ZY002", at(post("/inHospital/patients/inHospitalInfo", "{cardNo:'C1002'}"), "$.body.inpatientNo"));
        assertEquals("未找到该就诊卡", post("/inHospital/patients/inHospitalInfo", "{cardNo:'C9'}").getString("errMsg"));
    }

    @Test
    void createdAccountIsKnownAfterwards() {
        RequestCreateAccountVo account = new RequestCreateAccountVo();
        account.setName("赵六");
        // nanoTime gives a new ID number each run. A repeated ID number is refused as already
        // registered, which the last assertion depends on.
        account.setIdNo(String.valueOf(System.nanoTime()));
        FrontResponse<ResultInfoVo> created = inHospitalService.patientsCreateAccount(request(account));
        String cardNo = created.getBody().getCardNo();
        assertEquals("赵六", at(post("/inHospital/patients/inHospitalInfo", "{cardNo:'" + cardNo + "'}"), "$.body.name"));
        RequestCardNoVo card = new RequestCardNoVo();
        card.setCardNo(cardNo);
        // A newly created card starts with a balance of 0.00 and is at once visible to both
        // inHospitalInfo and queryAdvance.
        assertEquals("0.00", inHospitalService.queryAdvance(request(card)).getBody().getBalance());
        assertEquals("该身份证号已建档", inHospitalService.patientsCreateAccount(request(account)).getErrMsg());
    }

    @Test
    void cardTopUpRecords() {
        RequestCardNoVo card = new RequestCardNoVo();
        card.setCardNo("C1001");
        ReponseAddBalanceRecordVo records = inHospitalService.queryAdvance(request(card)).getBody();
        // For C1001 the first top-up record is CZ001 and the balance is 200.00.
        assertEquals("CZ001", records.getRecords().get(0).getReceiptNo());
        assertEquals("200.00", records.getBalance());
    }
}
