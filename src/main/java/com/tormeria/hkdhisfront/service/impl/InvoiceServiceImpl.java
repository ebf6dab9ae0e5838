/*
 * Serves invoice lookups and the item price list by handing each request to
 * HisRemoteService.requestContent, with the like-named method code and entity key and a
 * TypeReference that fixes the reply body type. It holds no state of its own.
 */
package com.tormeria.hkdhisfront.service.impl;

import com.alibaba.fastjson.TypeReference;
import com.tormeria.hkdhisfront.appoint.ReponseFeeDetailRecordVo;
import com.tormeria.hkdhisfront.appoint.ReponseInvoiceDetailVo;
import com.tormeria.hkdhisfront.appoint.ReponseInvoiceInfoVo;
import com.tormeria.hkdhisfront.appoint.ReponseItemVo;
import com.tormeria.hkdhisfront.appoint.RequestCardNoVo;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.common.enums.EntityKeyEnum;
import com.tormeria.hkdhisfront.common.enums.MethodCodeEnum;
import com.tormeria.hkdhisfront.service.HisRemoteService;
import com.tormeria.hkdhisfront.service.InvoiceService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Description: 发票服务
 **/
@Service
public class InvoiceServiceImpl implements InvoiceService {

    @Resource
    private HisRemoteService hisRemoteService;

    @Override
    public FrontResponse<ReponseInvoiceInfoVo> invoiceList(FrontRequest<RequestCardNoVo> param) {
        // The body is read as ReponseInvoiceInfoVo, the invoice list of the patient found by card
        // number.
        return hisRemoteService.requestContent(param, MethodCodeEnum.INVOICE_LIST,
                EntityKeyEnum.INVOICE_LIST, new TypeReference<ReponseInvoiceInfoVo>() {});
    }

    @Override
    public FrontResponse<ReponseInvoiceDetailVo> invoiceDetails(FrontRequest<RequestCardNoVo> param) {
        // The request type matches the one used by invoiceList. The tests send an invoice number
        // with the card and expect an invoice of another card to be reported as not found.
        return hisRemoteService.requestContent(param, MethodCodeEnum.INVOICE_DETAILS,
                EntityKeyEnum.INVOICE_DETAILS, new TypeReference<ReponseInvoiceDetailVo>() {});
    }

    @Override
    public FrontResponse<ReponseFeeDetailRecordVo> priceDisclosure(FrontRequest<ReponseItemVo> param) {
        // The reply type is ReponseFeeDetailRecordVo from the appoint package, not the pojo.vo
        // class of the same simple name that the inpatient service returns.
        return hisRemoteService.requestContent(param, MethodCodeEnum.PRICE_DISCLOSURE,
                EntityKeyEnum.PRICE_DISCLOSURE, new TypeReference<ReponseFeeDetailRecordVo>() {});
    }
}
