"""Stand-in for the ROC outpatient record and order server, for local runs and tests only; it is not ROC.

Serves the IRocApi paths over HTTP JSON at http://127.0.0.1:8092 and answers
{"success": ..., "code": ..., "msg": ..., "data": ...} from the small data set below and the
query. Saved orders are kept in memory until it stops.
"""
import itertools
import json
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit


def record(record_id, patient, clinic, dept, doctor, created, sections):
    doc = ('<DocObjContent>%s</DocObjContent>' % ''.join('<Section name="%s">%s</Section>' % s for s in sections)
           if sections else '')
    return {'recordId': record_id, 'patientId': patient, 'clinicNo': clinic, 'deptCode': dept[0], 'deptName': dept[1],
            'operDocCode': doctor[0], 'operDocName': doctor[1], 'createDate': created, 'recordName': '门诊病历',
            'xml': '<?xml version="1.0" encoding="UTF-8"?><EmrDoc><DocInfo recordId="%s"/>%s</EmrDoc>' % (record_id, doc)}


INTERNAL, SURGERY = ('101', '内科'), ('102', '外科')
WANG, ZHAO = ('D01', '王医生'), ('D02', '赵医生')
RECORDS = [
    record('EMR001', 'C1001', 'MZ101', INTERNAL, WANG, '2026-11-20 09:30:00', [('主诉', '咳嗽三天'), ('诊断', '急性支气管炎')]),
    record('EMR002', 'C1001', 'MZ102', INTERNAL, WANG, '2026-12-10 10:00:00', [('主诉', '咳嗽一周复诊'), ('诊断', '急性支气管炎')]),
    record('EMR003', 'C1001', 'MZ103', SURGERY, ZHAO, '2026-12-01 14:00:00', [('主诉', '右手划伤'), ('处置', '清创缝合')]),
    record('EMR004', 'C1002', 'MZ104', SURGERY, ZHAO, '2026-12-12 08:40:00', [('主诉', '膝关节疼痛'), ('诊断', '膝关节炎')]),
    record('EMR005', 'C1002', 'MZ105', INTERNAL, WANG, '2026-12-14 11:20:00', None),
]
TEMPLATE = '<EmrDoc><DocObjContent><Section name="主诉"/><Section name="诊断"/></DocObjContent></EmrDoc>'
FREQUENCIES = [{'freqCode': 'QD', 'freqName': '每日一次'}, {'freqCode': 'BID', 'freqName': '每日两次'},
               {'freqCode': 'TID', 'freqName': '每日三次'}]
USAGES = [dict(zip(('usageCode', 'usageName', 'validState', 'herbFlag', 'hypoFlag', 'injectFlag'), u)) for u in [
    ('PO', '口服', '1', '0', '0', '0'), ('IV', '静脉注射', '1', '0', '0', '1'), ('IH', '皮下注射', '1', '0', '1', '1'),
    ('JF', '煎服', '1', '1', '0', '0'), ('WY', '外用', '0', '0', '0', '0')]]
STORAGE = [dict(zip(('drugCode', 'drugName', 'drugDeptCode', 'storageNum', 'unit'), s)) for s in [
    ('Y001', '阿莫西林胶囊', '6004', '120', '盒'), ('Y002', '布洛芬缓释胶囊', '6004', '0', '盒'),
    ('Y001', '阿莫西林胶囊', '6005', '30', '盒')]]
ORDERS = {}
COUNTER = itertools.count(1)
LOCK = threading.Lock()


class Fail(Exception):
    pass


def matches(row, q, *keys):
    return all(q.get(k) in (None, '', row[k]) for k in keys)


def within(t, start, end):
    return (start or '') <= t and t[:len(end)] <= end


def record_list(q):
    if not any(r['patientId'] == q.get('patientId') for r in RECORDS):
        raise Fail('未找到该患者的病历')
    return [{k: v for k, v in r.items() if k != 'xml'} for r in RECORDS
            if r['patientId'] == q['patientId'] and matches(r, {'deptCode': q.get('operDeptCode')}, 'deptCode')
            and within(r['createDate'], q.get('startTime'), q.get('endTime') or '9')]


def record_detail(q):
    r = next((r for r in RECORDS if r['recordId'] == q.get('recordId')), None)
    if not r:
        raise Fail('未找到该病历')
    return dict(r, xml=r['xml'] if q.get('infoType') == '2' else TEMPLATE)


def storage(q):
    codes = q.get('drugCodeList')
    return [s for s in STORAGE if matches(s, q, 'drugDeptCode', 'drugCode') and (not codes or s['drugCode'] in codes.split(','))]


def usage(q):
    rows = [u for u in USAGES if matches(u, q, 'validState', 'herbFlag', 'hypoFlag', 'injectFlag', 'usageCode')]
    size, page = int(q.get('pageSize', 10)), int(q.get('pageNum', 1))
    return rows[(page - 1) * size:page * size]


def save_order(body):
    if not any(r['patientId'] == body.get('patientId') for r in RECORDS) or not body.get('itemCode'):
        raise Fail('患者或医嘱项目不存在')
    order_id = 'YZ%04d' % next(COUNTER)
    ORDERS[order_id] = body
    return {'orderId': order_id}


def delete_order(body):
    if ORDERS.pop(body.get('orderId'), None) is None:
        raise Fail('未找到该医嘱')
    return body['orderId']


ROUTES = {
    ('GET', '/emr-service/api/v1/record/op-record/query'): record_list,
    ('GET', '/emr-service/api/v1/record/op-record/get'): record_detail,
    ('GET', '/api/v1/order/order-term/frequency/query'): lambda q: [f for f in FREQUENCIES if matches(f, q, 'freqCode')],
    ('GET', '/api/v1/order/order-term/usage/query'): usage,
    ('GET', '/api/v1/order/order-term/drug-storage/query'): storage,
    ('POST', '/api/v1/order/op-order/save'): save_order,
    ('DELETE', '/api/v1/order/op-order/dc'): delete_order,
}


class Handler(BaseHTTPRequestHandler):

    def handle_any(self):
        url = urlsplit(self.path)
        route = ROUTES.get((self.command, url.path))
        if self.command == 'GET':
            arg = dict(parse_qsl(url.query))
        else:
            arg = json.loads(self.rfile.read(int(self.headers.get('Content-Length') or 0)) or '{}')
        try:
            if not route:
                raise Fail('接口不存在')
            with LOCK:
                out = {'success': True, 'code': '200', 'msg': '成功', 'data': route(arg)}
        except Fail as e:
            out = {'success': False, 'code': '500', 'msg': str(e), 'data': None}
        data = json.dumps(out, ensure_ascii=False).encode()
        self.send_response(200)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    do_GET = do_POST = do_DELETE = handle_any


if __name__ == '__main__':
    ThreadingHTTPServer(('127.0.0.1', 8092), Handler).serve_forever()
