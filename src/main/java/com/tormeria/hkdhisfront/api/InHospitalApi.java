/*
 * Declares the inpatient operations for front-end apps: an admission lookup by card number, the
 * deposit history, a one-day bill and a deposit payment. Each takes a FrontRequest that wraps a
 * typed body. Each returns a FrontResponse carrying the transaction id, the success flag, an error
 * code and message, and the typed result.
 */
package com.tormeria.hkdhisfront.api;

import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.inhosp.DepositRecordsItem;
import com.tormeria.hkdhisfront.inhosp.DepositReq;
import com.tormeria.hkdhisfront.inhosp.DepositRes;
import com.tormeria.hkdhisfront.inhosp.GetIPDepositRecordsReq;
import com.tormeria.hkdhisfront.inhosp.GetInpAdmissionReq;
import com.tormeria.hkdhisfront.inhosp.GetInpAdmissionResItems;
import com.tormeria.hkdhisfront.inhosp.GetOrdItemsReq;
import com.tormeria.hkdhisfront.inhosp.ReponseFeeListVo;

import java.util.List;

public interface InHospitalApi {

    FrontResponse<GetInpAdmissionResItems> queryInHospInfo(FrontRequest<GetInpAdmissionReq> param);

    FrontResponse<List<DepositRecordsItem>> prepayRecord(FrontRequest<GetIPDepositRecordsReq> param);

    FrontResponse<ReponseFeeListVo> queryDailyBill(FrontRequest<GetOrdItemsReq> param);

    FrontResponse<DepositRes> deposit(FrontRequest<DepositReq> param);
}
