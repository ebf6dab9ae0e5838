"""Stand-in for the hospital's HIS SOAP server, for local runs and tests only; it is not the HIS.

Publishes the one operation service(code, message) at http://127.0.0.1:8091/his, WSDL at ?wsdl.
The message is JSON holding one request entity under its key (041 and 042: the request itself).
It answers from the small data set below and the request's values, and keeps what is written
(accounts, deposits, registrations, payments, insurance orders) in memory until it stops.
"""
import base64
import itertools
import json
import threading
import time
import xml.etree.ElementTree as ET
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from xml.sax.saxutils import escape

PATIENTS = {
    'C1001': {'name': '张三', 'idNo': '110101199001011234'},
    'C1002': {'name': '李四', 'idNo': '110101198502022345'},
    'C1003': {'name': '王五', 'idNo': '110101197003033456'},
}
TOP_UPS = {
    'C1001': [{'receiptNo': 'CZ001', 'payDate': '2026-11-20 09:00:00', 'amount': '200.00', 'payWay': '微信'}],
    'C1002': [{'receiptNo': 'CZ002', 'payDate': '2026-12-01 08:30:00', 'amount': '50.00', 'payWay': '现金'}],
    'C1003': [],
}
# lab reports: items are (code, name, result, range, unit, flag)
LIS = [
    {'lisNo': 'L001', 'applyNo': 'A001', 'card': 'C1001', 'lisName': '血常规', 'reportTime': '2026-12-01 10:00:00',
     'items': [('WBC', '白细胞计数', '6.5', '3.5-9.5', '10^9/L', 'N'), ('HGB', '血红蛋白', '110', '130-175', 'g/L', 'L')]},
    {'lisNo': 'L002', 'applyNo': 'A002', 'card': 'C1001', 'lisName': '肝功能', 'reportTime': '2026-11-15 15:30:00',
     'items': [('ALT', '谷丙转氨酶', '62', '9-50', 'U/L', 'H')]},
    {'lisNo': 'L003', 'applyNo': 'A003', 'card': 'C1002', 'lisName': '尿常规', 'reportTime': '2026-12-05 11:00:00',
     'items': [('PRO', '尿蛋白', '阴性', '阴性', '', 'N')]},
]
DECISIONS = {'N': '正常', 'L': '偏低', 'H': '偏高'}
PACS = [
    {'reportId': 'R001', 'card': 'C1001', 'reportName': '胸部CT平扫', 'applyDate': '2026-12-02', 'checkPart': '胸部',
     'finding': '双肺纹理清晰，未见实质性病变。', 'conclusion': '胸部CT平扫未见异常。', 'reportDate': '2026-12-02 16:00:00'},
    {'reportId': 'R002', 'card': 'C1002', 'reportName': '腹部彩超', 'applyDate': '2026-12-06', 'checkPart': '腹部',
     'finding': '肝胆胰脾未见明显异常。', 'conclusion': '腹部彩超未见异常。', 'reportDate': '2026-12-06 10:00:00'},
]
STAYS = {
    'ZY000': {'card': 'C1001', 'deptName': '心血管内科', 'bedNo': '08', 'inDate': '2025-06-01', 'outDate': '2025-06-10'},
    'ZY001': {'card': 'C1001', 'deptName': '心血管内科', 'bedNo': '12', 'inDate': '2026-12-01'},
    'ZY002': {'card': 'C1002', 'deptName': '骨科', 'bedNo': '03', 'inDate': '2026-12-10'},
}
DEPOSITS = {
    'ZY000': [{'receiptNo': 'YJ001', 'payDate': '2025-06-01 09:00:00', 'amount': '1000.00', 'payWay': '现金'}],
    'ZY001': [{'receiptNo': 'YJ002', 'payDate': '2026-12-01 10:00:00', 'amount': '3000.00', 'payWay': '现金'}],
    'ZY002': [{'receiptNo': 'YJ003', 'payDate': '2026-12-10 14:00:00', 'amount': '2000.00', 'payWay': '微信'}],
}
# inpatient fees: (date, code, name, price, qty)
FEES = {
    'ZY000': [('2025-06-01', 'F01', '床位费', 50, 9)],
    'ZY001': [('2026-12-01', 'F01', '床位费', 50, 1), ('2026-12-01', 'F02', '静脉输液', 15, 2),
              ('2026-12-02', 'F01', '床位费', 50, 1), ('2026-12-02', 'X01', '心电图', 30, 1)],
    'ZY002': [('2026-12-10', 'F01', '床位费', 50, 1), ('2026-12-10', 'X02', '膝关节X线', 80, 1)],
}
PRICES = [('F01', '床位费', 50), ('F02', '静脉输液', 15), ('X01', '心电图', 30), ('X02', '膝关节X线', 80),
          ('Y001', '阿莫西林胶囊', 25.5), ('J01', '血常规检查', 20), ('H01', '换药', 15)]
DEPTS = {'101': ('内科', 10), '102': ('外科', 15)}
DOCTORS = {'D01': '王医生', 'D02': '赵医生'}
REGS = {
    'MZ001': {'card': 'C1001', 'deptName': '内科', 'doctName': '王医生', 'regDate': '2026-12-15 09:00:00', 'items': [
        {'itemCode': 'Y001', 'itemName': '阿莫西林胶囊', 'price': 25.5, 'qty': 2}, {'itemCode': 'J01', 'itemName': '血常规检查', 'price': 20, 'qty': 1}]},
    'MZ002': {'card': 'C1002', 'deptName': '外科', 'doctName': '赵医生', 'regDate': '2026-12-16 10:00:00', 'items': [
        {'itemCode': 'H01', 'itemName': '换药', 'price': 15, 'qty': 1}]},
}
INVOICES = {
    'FP001': {'card': 'C1001', 'clinicNo': 'MZ000', 'payDate': '2026-12-01 09:30:00', 'items': [
        {'itemCode': 'J01', 'itemName': '血常规检查', 'price': 20, 'qty': 1}]},
}
YB_ORDERS = {}
COUNTER = itertools.count(100)
LOCK = threading.Lock()


class Fail(Exception):
    pass


def money(x):
    return '%.2f' % x


def now():
    return time.strftime('%Y-%m-%d %H:%M:%S')


def within(t, begin, end):
    return (begin or '')[:10] <= t[:10] <= (end or '9999')[:10]


def card_of(q):
    if q.get('cardNo') not in PATIENTS:
        raise Fail('未找到该就诊卡')
    return q['cardNo']


def patient_of(q):
    """Card of the patient named by cardNo or idno; a given idno or name must match too."""
    card = q.get('cardNo') or next((c for c, p in PATIENTS.items() if p['idNo'] == q.get('idno')), None)
    p = PATIENTS.get(card)
    if not p or q.get('idno') not in (None, '', p['idNo']) or q.get('name') not in (None, '', p['name']):
        raise Fail('未找到该患者')
    return card


def stay_of(q):
    if q.get('inpatientNo') not in STAYS:
        raise Fail('未找到该住院号')
    return q['inpatientNo']


def current_stay(card):
    no = next((n for n, s in STAYS.items() if s['card'] == card and 'outDate' not in s), None)
    if not no:
        raise Fail('该患者不在院')
    return no


def line(code, name, price, qty):
    return {'itemCode': code, 'itemName': name, 'price': money(price), 'qty': str(qty), 'amount': money(price * qty)}


def item_line(i):
    return line(i['itemCode'], i['itemName'], i['price'], i['qty'])


def total(items):
    return sum(i['price'] * i['qty'] for i in items)


def fee_lines(no, begin=None, end=None):
    lines = [line(*f[1:]) for f in FEES[no] if within(f[0], begin, end)]
    return lines, money(sum(float(x['amount']) for x in lines))


def stay_info(no):
    s, fees = STAYS[no], fee_lines(no)[1]
    paid = sum(float(d['amount']) for d in DEPOSITS[no])
    return {'inpatientNo': no, 'name': PATIENTS[s['card']]['name'], 'deptName': s['deptName'], 'bedNo': s['bedNo'],
            'inDate': s['inDate'], 'balance': money(paid - float(fees)), 'totalCost': fees}


def pending(clinic_no, card):
    reg = REGS.get(clinic_no)
    if not reg or reg['card'] != card or reg.get('cancelled'):
        raise Fail('未找到该就诊记录')
    return [i for i in reg['items'] if not i.get('paid')]


def fee_detail(no, inv):
    return {'invoiceNo': no, 'clinicNo': inv['clinicNo'], 'payDate': inv['payDate'], 'totalAmount': money(total(inv['items']))}


def pdf(report):
    """A one-page PDF naming the report."""
    text = 'BT /F1 14 Tf 60 760 Td (Lab report %s %s) Tj ET' % (report['lisNo'], report['reportTime'])
    objs = ['<</Type/Catalog/Pages 2 0 R>>', '<</Type/Pages/Kids[3 0 R]/Count 1>>',
            '<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>',
            '<</Length %d>>stream\n%s\nendstream' % (len(text), text), '<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>']
    out, offsets = '%PDF-1.4\n', []
    for i, obj in enumerate(objs, 1):
        offsets.append(len(out))
        out += '%d 0 obj\n%s\nendobj\n' % (i, obj)
    xref = len(out)
    out += 'xref\n0 6\n0000000000 65535 f \n' + ''.join('%010d 00000 n \n' % o for o in offsets)
    out += 'trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n%d\n%%%%EOF\n' % xref
    return base64.b64encode(out.encode()).decode()


def lis_list(q):
    card = patient_of(q)
    return [{'applyNo': r['applyNo'], 'lisNo': r['lisNo'], 'lisName': r['lisName'], 'reportTime': r['reportTime']}
            for r in LIS if r['card'] == card and within(r['reportTime'], q.get('timeStart'), q.get('timeEnd'))]


def lis_result(q):
    r = next((r for r in LIS if (q.get('LIS_NO') or q.get('APPLY_NO'))
              and q.get('LIS_NO') in (None, '', r['lisNo']) and q.get('APPLY_NO') in (None, '', r['applyNo'])
              and q.get('idno') in (None, '', PATIENTS[r['card']]['idNo'])), None)
    if not r:
        raise Fail('未找到该检验报告')
    return [{'code': c, 'itemName': n, 'result': v, 'range': rg, 'unit': u, 'normalFlag': f, 'decision': DECISIONS[f]}
            for c, n, v, rg, u, f in r['items']]


def pacs_list(q):
    card = patient_of(q)
    return [{k: r[k] for k in ('reportId', 'reportName', 'applyDate')}
            for r in PACS if r['card'] == card and within(r['applyDate'], q.get('startDate'), q.get('endDate'))]


def pacs_result(q):
    r = next((r for r in PACS if r['reportId'] == q.get('reportId')), None)
    if not r:
        raise Fail('未找到该检查报告')
    return {k: v for k, v in r.items() if k != 'card'}


def lis_pdf(q):
    r = next((r for r in LIS if r['lisNo'] == q.get('lisNo')), None)
    if not r:
        raise Fail('未找到该检验报告')
    return [{'lisNo': r['lisNo'], 'reportName': r['lisName'], 'pdfBase64': pdf(r)}]


def inpatient_nos(q):
    card = next((c for c, p in PATIENTS.items() if p['idNo'] == q.get('idCard')), None)
    if not card:
        raise Fail('未找到该身份证号的患者')
    return [{'inpatientNo': n, 'name': PATIENTS[card]['name'], 'deptName': s['deptName'], 'inDate': s['inDate']}
            for n, s in STAYS.items() if s['card'] == card]


def inpatient_info(q):
    card = card_of(q)
    info = {'cardNo': card, 'name': PATIENTS[card]['name']}
    try:
        info.update(stay_info(current_stay(card)))
    except Fail:
        pass
    return info


def deposit(q):
    no = stay_of(q)
    try:
        amount = float(q.get('amount'))
    except (TypeError, ValueError):
        amount = 0
    if amount <= 0:
        raise Fail('预交金金额错误')
    receipt = 'YJ%d' % next(COUNTER)
    DEPOSITS[no].append({'receiptNo': receipt, 'payDate': now(), 'amount': money(amount), 'payWay': q.get('payWay')})
    return {'inpatientNo': no, 'receiptNo': receipt, 'balance': stay_info(no)['balance']}


def daily_bill(q):
    no = stay_of(q)
    items, cost = fee_lines(no, q.get('date'), q.get('date'))
    return {'inpatientNo': no, 'date': q.get('date'), 'totalCost': cost, 'items': items}


def cost_info(q):
    no = current_stay(card_of(q))
    details, cost = fee_lines(no, q.get('beginDate'), q.get('endDate'))
    return {'inpatientNo': no, 'totalCost': cost, 'details': details}


def create_account(q):
    if not q.get('name') or not q.get('idNo'):
        raise Fail('姓名和身份证号不能为空')
    if any(p['idNo'] == q['idNo'] for p in PATIENTS.values()):
        raise Fail('该身份证号已建档')
    card = 'C%d' % next(COUNTER)
    PATIENTS[card] = {'name': q['name'], 'idNo': q['idNo']}
    TOP_UPS[card] = []
    return {'cardNo': card, 'message': '建档成功'}


def top_ups(q):
    card = card_of(q)
    records = TOP_UPS[card]
    return {'cardNo': card, 'balance': money(sum(float(r['amount']) for r in records)), 'records': records}


def invoice_list(q):
    card = card_of(q)
    return {'cardNo': card, 'name': PATIENTS[card]['name'],
            'invoices': [fee_detail(n, i) for n, i in INVOICES.items() if i['card'] == card]}


def invoice_details(q):
    inv = INVOICES.get(q.get('invoiceNo'))
    if not inv or inv['card'] != q.get('cardNo'):
        raise Fail('未找到该发票')
    d = fee_detail(q['invoiceNo'], inv)
    return {'invoiceNo': d['invoiceNo'], 'payDate': d['payDate'], 'totalAmount': d['totalAmount'],
            'details': [item_line(i) for i in inv['items']]}


def price_items(q):
    found = [line(c, n, p, 1) for c, n, p in PRICES
             if q.get('itemCode') in (None, '', c) and (q.get('itemName') or '') in n]
    if not found:
        raise Fail('未找到该收费项目')
    return {'details': found}


def admissions(q):
    card = card_of(q)
    out = []
    for no, reg in REGS.items():
        items = [i for i in reg['items'] if not i.get('paid')]
        if reg['card'] == card and not reg.get('cancelled') and items:
            out.append({'clinicNo': no, 'deptName': reg['deptName'], 'doctName': reg['doctName'], 'regDate': reg['regDate'],
                        'totalCost': money(total(items))})
    return out


def pay_items(q):
    return [item_line(i) for i in pending(q.get('clinicNo'), card_of(q))]


def pay_cost(q):
    items = pending(q.get('clinicNo'), card_of(q))
    if not items:
        raise Fail('没有待缴费项目')
    amount = total(items)
    if money(amount) != money(float(q.get('totalAmount') or 0)):
        raise Fail('缴费金额与待缴金额不符')
    for i in items:
        i['paid'] = True
    no = 'FP%d' % next(COUNTER)
    INVOICES[no] = {'card': q['cardNo'], 'clinicNo': q['clinicNo'], 'payDate': now(), 'items': items}
    return {'invoiceNo': no, 'clinicNo': q['clinicNo'], 'totalAmount': money(amount)}


def pay_records(q):
    card = card_of(q)
    return [fee_detail(n, i) for n, i in INVOICES.items() if i['card'] == card]


def yb_order(q):
    items = [i for i in pending(q.get('clinicNo'), card_of(q)) if i['itemCode'] in (q.get('itemCodes') or [])]
    if not items:
        raise Fail('未找到待缴费项目')
    amount = total(items)
    no = 'YB%d' % next(COUNTER)
    YB_ORDERS[no] = {'clinicNo': q['clinicNo'], 'itemCodes': [i['itemCode'] for i in items]}
    return {'orderNo': no, 'totalAmount': money(amount), 'fundPay': money(amount * 0.7), 'selfPay': money(amount * 0.3)}


def register(q):
    card = card_of(q)
    if q.get('deptCode') not in DEPTS:
        raise Fail('未找到该科室')
    dept, fee = DEPTS[q['deptCode']]
    no = 'MZ%d' % next(COUNTER)
    REGS[no] = {'card': card, 'deptName': dept, 'doctName': DOCTORS.get(q.get('doctCode'), ''), 'regDate': now(),
                'items': [{'itemCode': 'GH01', 'itemName': '挂号费', 'price': fee, 'qty': 1}]}
    return {'clinicNo': no, 'deptName': dept, 'doctName': REGS[no]['doctName'], 'regFee': money(fee), 'regDate': REGS[no]['regDate']}


def cancel_register(q):
    card = card_of(q)
    reg = REGS.get(q.get('clinicNo'))
    if not reg or reg['card'] != card:
        raise Fail('未找到该挂号记录')
    if reg.get('cancelled'):
        raise Fail('该挂号已退号')
    reg['cancelled'] = True
    return {'cardNo': card, 'message': '退号成功'}


HANDLERS = {
    '090': lis_list, '091': lis_result, '092': pacs_list, '093': pacs_result,
    '021': lambda q: stay_info(current_stay(card_of(q))), '0211': inpatient_info, '022': create_account,
    '023': deposit, '024': cost_info, '025': lambda q: DEPOSITS[stay_of(q)], '026': daily_bill, '013': top_ups,
    '064': invoice_list, '065': invoice_details, '032': price_items, '027': admissions, '017': pay_items,
    '018': pay_cost, '015': pay_records, 'NM6202': yb_order, '0101': register, '033': cancel_register,
}
DIRECT = {'041': lis_pdf, '042': inpatient_nos}


def answer(code, message):
    q = json.loads(message or '{}')
    if code in DIRECT:
        try:
            return {'errorCode': '0', 'errorMessage': '', 'result': DIRECT[code](q)}
        except Fail as e:
            return {'errorCode': '1', 'errorMessage': str(e)}
    if code not in HANDLERS:
        return {'result': '1', 'err': '不支持的方法代码' + code}
    try:
        return {'result': '0', 'err': '', 'content': HANDLERS[code](next(iter(q.values()), {}))}
    except Fail as e:
        return {'result': '1', 'err': str(e)}


WSDL = '''<?xml version="1.0" encoding="UTF-8"?>
<definitions xmlns="http://schemas.xmlsoap.org/wsdl/" xmlns:soap="http://schemas.xmlsoap.org/wsdl/soap/"
  xmlns:xs="http://www.w3.org/2001/XMLSchema" xmlns:tns="http://his/" targetNamespace="http://his/" name="HisService">
  <types><xs:schema targetNamespace="http://his/">
    <xs:element name="service"><xs:complexType><xs:sequence>
      <xs:element name="code" type="xs:string" minOccurs="0"/><xs:element name="message" type="xs:string" minOccurs="0"/>
    </xs:sequence></xs:complexType></xs:element>
    <xs:element name="serviceResponse"><xs:complexType><xs:sequence>
      <xs:element name="return" type="xs:string" minOccurs="0"/>
    </xs:sequence></xs:complexType></xs:element>
  </xs:schema></types>
  <message name="service"><part name="parameters" element="tns:service"/></message>
  <message name="serviceResponse"><part name="parameters" element="tns:serviceResponse"/></message>
  <portType name="His"><operation name="service"><input message="tns:service"/><output message="tns:serviceResponse"/></operation></portType>
  <binding name="HisBinding" type="tns:His"><soap:binding style="document" transport="http://schemas.xmlsoap.org/soap/http"/>
    <operation name="service"><soap:operation soapAction=""/><input><soap:body use="literal"/></input><output><soap:body use="literal"/></output></operation>
  </binding>
  <service name="HisService"><port name="HisPort" binding="tns:HisBinding"><soap:address location="http://127.0.0.1:8091/his"/></port></service>
</definitions>'''
ENVELOPE = ('<soap:Envelope xmlns:soap="http://schemas.xmlsoap.org/soap/envelope/"><soap:Body>'
            '<tns:serviceResponse xmlns:tns="http://his/"><return>%s</return></tns:serviceResponse></soap:Body></soap:Envelope>')


class Handler(BaseHTTPRequestHandler):

    def do_GET(self):
        self.reply(WSDL)

    def do_POST(self):
        body = self.rfile.read(int(self.headers['Content-Length']))
        values = {e.tag.split('}')[-1]: e.text or '' for e in ET.fromstring(body).iter()}
        with LOCK:
            out = answer(values['code'], values.get('message'))
        self.reply(ENVELOPE % escape(json.dumps(out, ensure_ascii=False)))

    def reply(self, text):
        data = text.encode()
        self.send_response(200)
        self.send_header('Content-Type', 'text/xml; charset=utf-8')
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == '__main__':
    ThreadingHTTPServer(('127.0.0.1', 8091), Handler).serve_forever()
