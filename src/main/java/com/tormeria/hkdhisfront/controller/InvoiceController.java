/*
 * Serves invoice listing, invoice detail and price-disclosure lookups as POST endpoints that
 * forward the FrontRequest body to InvoiceService and return its response as given.
 */
package com.tormeria.hkdhisfront.controller;

import com.tormeria.hkdhisfront.api.InvoiceApi;
import com.tormeria.hkdhisfront.appoint.ReponseFeeDetailRecordVo;
import com.tormeria.hkdhisfront.appoint.ReponseInvoiceDetailVo;
import com.tormeria.hkdhisfront.appoint.ReponseInvoiceInfoVo;
import com.tormeria.hkdhisfront.appoint.ReponseItemVo;
import com.tormeria.hkdhisfront.appoint.RequestCardNoVo;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.service.InvoiceService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/invoice")
@Api(tags = "发票")
public class InvoiceController implements InvoiceApi {

    @Autowired
    private InvoiceService invoiceService;
    /**
     * Method paths add to the class prefix, so this resolves to /invoice/invoice/list and the next
     * to /invoice/invoice/details. Price disclosure sits at /invoice/priceDisclosure.
     */
    @PostMapping("/invoice/list")
    @ApiOperation(value = "获取发票列表", notes = "查询获取发票列表")

    @Override
    public FrontResponse<ReponseInvoiceInfoVo> invoiceList(@RequestBody FrontRequest<RequestCardNoVo> param) {
        return invoiceService.invoiceList(param);
    }

    /**
     * Shares the RequestCardNoVo body type with the list endpoint; the service decides which
     * fields each one needs.
     */
    @PostMapping("/invoice/details")
    @ApiOperation(value = "获取发票明细", notes = "查询获取发票明细")
    @Override
    public FrontResponse<ReponseInvoiceDetailVo> invoiceDetails(@RequestBody FrontRequest<RequestCardNoVo> param) {
        return invoiceService.invoiceDetails(param);
    }

    /**
     * Takes a ReponseItemVo as the request body, so clients send a type named like a response to
     * this endpoint.
     */
    @PostMapping("/priceDisclosure")
    @ApiOperation(value = "物价公示明细", notes = "查询物价公示明细")
    @Override
    public FrontResponse<ReponseFeeDetailRecordVo> priceDisclosure(@RequestBody FrontRequest<ReponseItemVo> param) {
          return invoiceService.priceDisclosure(param);
    }
}
