/*
 * Serves outpatient billing: listing visits with charges due, listing the items of one visit,
 * paying them, listing past payments and placing the OUT_PATIENT_YB_PAYMENT order. Each method
 * forwards its request unchanged to HisRemoteService.requestContent with the like-named method
 * code and entity key. A TypeReference fixes the body type, so list replies arrive as typed Java
 * lists. The tests use these calls in order: register a visit, see it pending, fetch its items,
 * pay, then find its invoice among the records.
 */
package com.tormeria.hkdhisfront.service.impl;

import com.alibaba.fastjson.TypeReference;
import com.tormeria.hkdhisfront.appoint.Request6202;
import com.tormeria.hkdhisfront.appoint.Response6202;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.common.enums.EntityKeyEnum;
import com.tormeria.hkdhisfront.common.enums.MethodCodeEnum;
import com.tormeria.hkdhisfront.outpatient.ComfirmPayNewReq;
import com.tormeria.hkdhisfront.outpatient.ComfirmPayNewRes;
import com.tormeria.hkdhisfront.outpatient.CostDetailVo;
import com.tormeria.hkdhisfront.outpatient.FeeDetail;
import com.tormeria.hkdhisfront.outpatient.GetAdmissionReq;
import com.tormeria.hkdhisfront.outpatient.GetPayRecordsReq;
import com.tormeria.hkdhisfront.outpatient.PayItemReq;
import com.tormeria.hkdhisfront.outpatient.Register;
import com.tormeria.hkdhisfront.service.HisRemoteService;
import com.tormeria.hkdhisfront.service.OutpatientPaymentService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Description: 门诊缴费服务
 **/
@Service
public class OutpatientPaymentServiceImpl implements OutpatientPaymentService {

    @Resource
    private HisRemoteService hisRemoteService;

    @Override
    public FrontResponse<List<Register>> getAdmission(FrontRequest<GetAdmissionReq> param) {
        // The tests expect a freshly registered visit to appear here with its 10.00 registration
        // fee until it is paid.
        return hisRemoteService.requestContent(param, MethodCodeEnum.QUERY_BILL_PAYMENT,
                EntityKeyEnum.QUERY_BILL_PAYMENT, new TypeReference<List<Register>>() {});
    }

    @Override
    public FrontResponse<List<CostDetailVo>> payItem(FrontRequest<PayItemReq> param) {
        // Once a visit is paid, the tests expect this list to be empty for it. A clinic number
        // that belongs to another card gives an error instead.
        return hisRemoteService.requestContent(param, MethodCodeEnum.QUERY_PAYMENT_DETAILS,
                EntityKeyEnum.QUERY_PAYMENT_DETAILS, new TypeReference<List<CostDetailVo>>() {});
    }

    @Override
    public FrontResponse<ComfirmPayNewRes> comfirmPayNew(FrontRequest<ComfirmPayNewReq> param) {
        // Pays the pending charges of one visit. The invoice number returned here is what
        // getPayRecords later lists against that clinic number.
        return hisRemoteService.requestContent(param, MethodCodeEnum.PAY_COST,
                EntityKeyEnum.PAY_COST, new TypeReference<ComfirmPayNewRes>() {});
    }

    @Override
    public FrontResponse<List<FeeDetail>> getPayRecords(FrontRequest<GetPayRecordsReq> param) {
        return hisRemoteService.requestContent(param, MethodCodeEnum.ACQUIRE_PAYCOST_RECORD,
                EntityKeyEnum.ACQUIRE_PAYCOST_RECORD, new TypeReference<List<FeeDetail>>() {});
    }

    @Override
    public FrontResponse<Response6202> outpatientYbPayment(FrontRequest<Request6202> param) {
        // Request6202 and Response6202 pass through as they are. In the test, a 10.00 charge
        // splits into 7.00 fundPay and 3.00 selfPay, with an order number starting with YB.
        return hisRemoteService.requestContent(param, MethodCodeEnum.OUT_PATIENT_YB_PAYMENT,
                EntityKeyEnum.OUT_PATIENT_YB_PAYMENT, new TypeReference<Response6202>() {});
    }
}
