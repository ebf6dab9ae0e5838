/*
 * Exercises the invoice, price and outpatient payment endpoints over HTTP, and calls the
 * registration, cancellation and payment methods of IRocService directly. Tests that need a fresh
 * visit call register, which books the card into department 101 with a 10.00 fee. Each run
 * therefore adds its own clinic number and filters replies by it rather than relying on list
 * positions. The payment tests follow one visit from registration through pending and payment to
 * its listed invoice, or through two cancellations.
 */
package com.tormeria.hkdhisfront;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.tormeria.hkdhisfront.appoint.NoSchedulingRegistResVO;
import com.tormeria.hkdhisfront.appoint.NoSchedulingRequestRegVo;
import com.tormeria.hkdhisfront.appoint.RequestCancelRegVo;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.outpatient.ComfirmPayNewReq;
import com.tormeria.hkdhisfront.outpatient.CostDetailVo;
import com.tormeria.hkdhisfront.outpatient.PayItemReq;

import java.util.List;

import org.junit.jupiter.api.Test;

class PaymentJobsTest extends JobTest {

    @Test
    void invoiceListOfCard() {
        JSONObject res = post("/invoice/invoice/list", "{cardNo:'C1001'}");
        assertEquals("张三", at(res, "$.body.name"));
        assertEquals("FP001", at(res, "$.body.invoices[0].invoiceNo"));
        assertEquals("未找到该就诊卡", post("/invoice/invoice/list", "{cardNo:'C9'}").getString("errMsg"));
    }

    @Test
    void invoiceDetailsOfOwnInvoiceOnly() {
        JSONObject res = post("/invoice/invoice/details", "{cardNo:'C1001',invoiceNo:'FP001'}");
        assertEquals(List.of("J01"), at(res, "$.body.details.itemCode"));
        // FP001 belongs to C1001, so asking for it with C1002 fails as not found. Invoices are
        // matched per card, not by number alone.
        assertEquals("未找到该发票", post("/invoice/invoice/details", "{cardNo:'C1002',invoiceNo:'FP001'}").getString("errMsg"));
    }

    @Test
    void priceDisclosure() {
        JSONObject res = post("/invoice/priceDisclosure", "{itemName:'床位'}");
        // A name search for the bed item yields a details list whose price field projects to a
        // single price of 50.00.
        assertEquals(List.of("50.00"), at(res, "$.body.details.price"));
    }

    @Test
    void pendingPrescriptions() {
        String clinicNo = register("C1002");
        JSONObject res = post("/outpatientPay/getAdmission", "{cardNo:'C1002'}");
        // Filtering on the new clinic number yields a one-element list: the 10.00 fee that
        // register books.
        assertEquals(List.of("10.00"), at(res, "$.body[clinicNo = '" + clinicNo + "'].totalCost"));
    }

    @Test
    void itemsToCharge() {
        JSONObject res = post("/outpatientPay/payItem", "{cardNo:'C1002',clinicNo:'MZ002'}");
        assertEquals(List.of("换药"), at(res, "$.body.itemName"));
        // MZ002 belongs to C1002, so pairing it with C1001 gives the not-found error.
        assertEquals("未找到该就诊记录", post("/outpatientPay/payItem", "{cardNo:'C1001',clinicNo:'MZ002'}").getString("errMsg"));
    }

    @Test
    void paidItemsLeavePendingAndShowInRecords() {
        String clinicNo = register("C1001");
        JSONObject paid = post("/outpatientPay/comfirmPayNew", "{cardNo:'C1001',clinicNo:'" + clinicNo + "',totalAmount:'10.00',payWay:'微信'}");
        String invoiceNo = (String) at(paid, "$.body.invoiceNo");
        // After payment the visit has no items left and no pending entry. Both checks expect empty
        // lists rather than errors.
        assertEquals(List.of(), at(post("/outpatientPay/payItem", "{cardNo:'C1001',clinicNo:'" + clinicNo + "'}"), "$.body"));
        assertEquals(List.of(), at(post("/outpatientPay/getAdmission", "{cardNo:'C1001'}"), "$.body[clinicNo = '" + clinicNo + "']"));
        JSONObject records = post("/outpatientPay/getPayRecords", "{cardNo:'C1001'}");
        assertEquals(List.of(clinicNo), at(records, "$.body[invoiceNo = '" + invoiceNo + "'].clinicNo"));
    }

    @Test
    void paymentRecordsOfCard() {
        JSONObject res = post("/outpatientPay/getPayRecords", "{cardNo:'C1001'}");
        // Relies on C1001's first payment record being the fixed 20.00 one, so records added by
        // other tests must come after it.
        assertEquals("20.00", at(res, "$.body[0].totalAmount"));
    }

    @Test
    void insuranceOrderOfNamedItems() {
        String clinicNo = register("C1002");
        JSONObject res = post("/outpatientPay/getoutpatientYbPayment", "{cardNo:'C1002',clinicNo:'" + clinicNo + "',itemCodes:['GH01']}");
        // For the single item GH01 of a fresh visit, the total is 10.00, split into 7.00 fundPay
        // and 3.00 selfPay. The three values are compared as one list so a mismatch shows them
        // all.
        assertEquals(List.of("10.00", "7.00", "3.00"), List.of(at(res, "$.body.totalAmount"), at(res, "$.body.fundPay"), at(res, "$.body.selfPay")));
        assertTrue(((String) at(res, "$.body.orderNo")).startsWith("YB"));
    }

    @Test
    void registerWithoutSchedule() {
        NoSchedulingRequestRegVo reg = new NoSchedulingRequestRegVo();
        reg.setCardNo("C1002");
        reg.setDeptCode("102");
        NoSchedulingRegistResVO res = rocService.noSchedulingRegister(request(reg)).getBody();
        // Department 102 registers without a doctor code and reports its name and a 15.00 fee.
        // Reusing the same request with code 999 gives an error message instead.
        assertEquals(List.of("外科", "15.00"), List.of(res.getDeptName(), res.getRegFee()));
        reg.setDeptCode("999");
        assertEquals("未找到该科室", rocService.noSchedulingRegister(request(reg)).getErrMsg());
    }

    @Test
    void secondCancelFails() {
        RequestCancelRegVo cancel = new RequestCancelRegVo();
        cancel.setCardNo("C1001");
        cancel.setClinicNo(register("C1001"));
        assertEquals("退号成功", rocService.backNumber(request(cancel)).getBody().getMessage());
        FrontResponse<?> again = rocService.backNumber(request(cancel));
        // Cancelling the same clinic number a second time fails with error code 1 and the
        // already-cancelled message.
        assertEquals(List.of("1", "该挂号已退号"), List.of(again.getErrCode(), again.getErrMsg()));
    }

    @Test
    void rocPayItemAndPayment() {
        PayItemReq items = new PayItemReq();
        items.setCardNo("C1002");
        items.setClinicNo(register("C1002"));
        List<CostDetailVo> pending = rocService.payItem(request(items)).getBody();
        assertEquals("挂号费", pending.get(0).getItemName());
        ComfirmPayNewReq pay = new ComfirmPayNewReq();
        pay.setCardNo("C1002");
        pay.setClinicNo(items.getClinicNo());
        pay.setTotalAmount("9.00");
        // 9.00 differs from the 10.00 pending, so payment is refused. Paying exactly the amount
        // taken from the pending list then succeeds.
        assertEquals("缴费金额与待缴金额不符", rocService.comfirmPay(request(pay)).getErrMsg());
        pay.setTotalAmount(pending.get(0).getAmount());
        assertEquals("10.00", rocService.comfirmPay(request(pay)).getBody().getTotalAmount());
    }
}
