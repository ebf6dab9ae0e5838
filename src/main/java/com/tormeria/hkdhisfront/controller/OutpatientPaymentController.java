/*
 * Handles outpatient billing over POST under /outpatientPay: fetching prescriptions awaiting
 * payment, listing chargeable items, confirming a payment, reading payment records and placing a
 * national medical-insurance order. Each handler passes its FrontRequest body to
 * OutpatientPaymentService and returns the FrontResponse untouched. The codes in the Swagger
 * labels (027, 017, 018, 015, NM6202) equal values declared in MethodCodeEnum, which links each
 * route to a HIS method code by its label.
 */
package com.tormeria.hkdhisfront.controller;

import com.tormeria.hkdhisfront.api.OutpatientPaymentApi;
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
import com.tormeria.hkdhisfront.service.OutpatientPaymentService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/outpatientPay")
@RestController
@Api(tags = "门诊缴费业务API")
public class OutpatientPaymentController implements OutpatientPaymentApi {

    @Resource
    private OutpatientPaymentService outpatientPaymentService;

    @RequestMapping(value = "/getAdmission", method = RequestMethod.POST)
    @ApiOperation(value = "获取待缴费处方（用于缴费）", notes = "获取待缴费处方（用于缴费）---027")
    public FrontResponse<List<Register>> getAdmission(@RequestBody FrontRequest<GetAdmissionReq> param){


        return outpatientPaymentService.getAdmission(param);
    }

    /**
     * The 017 label matches QUERY_PAYMENT_DETAILS in MethodCodeEnum, whose comment marks it as not
     * used for inpatients.
     */
    @RequestMapping(value = "/payItem", method = RequestMethod.POST)
    @ApiOperation(value = "获取门诊收费项目--017", notes = "HIS 需要根据自己本身的业务规则返回病人的待收费项目。App根据此接口返回的项目进行收费")
    public FrontResponse<List<CostDetailVo>> payItem(@RequestBody FrontRequest<PayItemReq> param){

        return outpatientPaymentService.payItem(param);
    }

    /**
     * The 018 label matches PAY_COST; the path keeps the spelling comfirmPayNew, and clients must
     * send it exactly that way.
     */
    @RequestMapping(value = "/comfirmPayNew", method = RequestMethod.POST)
    @ApiOperation(value = "门诊缴费---018", notes = "门诊缴费--018")
    public FrontResponse<ComfirmPayNewRes> comfirmPayNew(@RequestBody FrontRequest<ComfirmPayNewReq> param){
        return outpatientPaymentService.comfirmPayNew(param);
    }

    /**
     * The 015 label matches ACQUIRE_PAYCOST_RECORD in MethodCodeEnum.
     */
    @RequestMapping(value = "/getPayRecords", method = RequestMethod.POST)
    @ApiOperation(value = "根据卡号查询缴费记录--015", notes = "APP门诊收费成功，向HIS确认")
    public FrontResponse<List<FeeDetail>> getPayRecords(@RequestBody FrontRequest<GetPayRecordsReq> param){

        return outpatientPaymentService.getPayRecords(param);
    }

    /**
     * The path getoutpatientYbPayment differs from the method name outpatientYbPayment; NM6202 is
     * the OUT_PATIENT_YB_PAYMENT value in MethodCodeEnum.
     */
    @RequestMapping(value = "/getoutpatientYbPayment", method = RequestMethod.POST)
    @ApiOperation(value = "NM6202、国家医保下单", notes = "NM6202、国家医保下单")
    public FrontResponse<Response6202> outpatientYbPayment(@RequestBody FrontRequest<Request6202> param){
        return outpatientPaymentService.outpatientYbPayment(param);
    }
}
