package com.tormeria.hkdhisfront.service;

import com.tormeria.hkdhisfront.appoint.Request6202;
import com.tormeria.hkdhisfront.appoint.Response6202;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.outpatient.ComfirmPayNewReq;
import com.tormeria.hkdhisfront.outpatient.ComfirmPayNewRes;
import com.tormeria.hkdhisfront.outpatient.CostDetailVo;
import com.tormeria.hkdhisfront.outpatient.FeeDetail;
import com.tormeria.hkdhisfront.outpatient.GetAdmissionReq;
import com.tormeria.hkdhisfront.outpatient.GetPayRecordsReq;
import com.tormeria.hkdhisfront.outpatient.PayItemReq;
import com.tormeria.hkdhisfront.outpatient.Register;

import java.util.List;

/**
 * Outpatient payment operations. getAdmission lists Register entries for a card, and each entry's
 * clinicNo is the field that PayItemReq and ComfirmPayNewReq carry. payItem lists a visit's
 * CostDetailVo items, and comfirmPayNew submits payment for that visit. getPayRecords returns
 * FeeDetail records, and outpatientYbPayment places an order for item codes with a fund and
 * self-pay split.
 */
public interface OutpatientPaymentService {

    FrontResponse<List<Register>> getAdmission(FrontRequest<GetAdmissionReq> param);

    FrontResponse<List<CostDetailVo>> payItem(FrontRequest<PayItemReq> param);

    FrontResponse<ComfirmPayNewRes> comfirmPayNew(FrontRequest<ComfirmPayNewReq> param);

    FrontResponse<List<FeeDetail>> getPayRecords(FrontRequest<GetPayRecordsReq> param);

    FrontResponse<Response6202> outpatientYbPayment(FrontRequest<Request6202> param);
}
