// Stand-in for the app's records backend: the blood-pressure reading server behind
// RecordApi (save, update, home, lately), ApiClient (list, delete) and SphygmusExporter (the
// spreadsheet export), which cannot be had here. Written from the app's callers and model
// classes; keeps the readings in memory and serves them on 127.0.0.1 on a free port.
package server;

import com.garvodex.app.http.response.ResponseCode;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import common.CommonUtils;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RecordsServer {
    private static final int OK = ResponseCode.S_OK.getCode();
    private static final int FAIL = ResponseCode.S_Fail.getCode();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One stored reading; createTime is "yyyy-MM-dd HH:mm:ss", so its text order is time order. */
    private static final class Reading {
        int id;
        String android;
        int sbp;
        int dbp;
        int pulse;
        String grade;
        String label;
        String createTime;
    }

    /** Thrown for a request the server refuses; its message goes back as msg. */
    private static final class Refused extends Exception {
        Refused(String msg) {
            super(msg);
        }
    }

    private final List<Reading> readings = new ArrayList<>();
    private int nextId = 1;
    private final HttpServer http;
    private final ExecutorService executor;

    private RecordsServer(HttpServer http, ExecutorService executor) {
        this.http = http;
        this.executor = executor;
    }

    public static RecordsServer start() {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            ExecutorService executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "records-server");
                t.setDaemon(true);
                return t;
            });
            RecordsServer server = new RecordsServer(http, executor);
            http.createContext("/", server::handle);
            http.setExecutor(executor);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("records server did not start", e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            // The raw text, not getPath(): "//sphygmusRecord/..." would parse as a host name.
            String raw = exchange.getRequestURI().toString();
            int q = raw.indexOf('?');
            String path = (q < 0 ? raw : raw.substring(0, q)).replaceAll("/+", "/");
            Map<String, String> query = parseQuery(q < 0 ? "" : raw.substring(q + 1));
            Object data;
            try {
                switch (path) {
                    case "/sphygmusRecord/save":
                        data = save(readBody(exchange), false);
                        break;
                    case "/sphygmusRecord/update":
                        data = save(readBody(exchange), true);
                        break;
                    case "/sphygmusRecord/list":
                        data = list(query);
                        break;
                    case "/sphygmusRecord/delete":
                        data = delete(query);
                        break;
                    case "/sphygmusRecord/home":
                        data = home(query);
                        break;
                    case "/sphygmusRecord/lately":
                        data = lately(query);
                        break;
                    case "/sphygmusRecord/list/csv":
                        send(exchange, 200, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", export(query),
                                "attachment; filename=\"Sphygmometer" + System.currentTimeMillis() + ".xlsx\"");
                        return;
                    default:
                        sendJson(exchange, 404, 404, "not found: " + path, null);
                        return;
                }
            } catch (Refused e) {
                sendJson(exchange, 200, FAIL, e.getMessage(), null);
                return;
            }
            sendJson(exchange, 200, OK, "ok", data);
        } catch (RuntimeException e) {
            sendJson(exchange, 500, ResponseCode.F_UNKNOWN.getCode(), String.valueOf(e), null);
        } finally {
            exchange.close();
        }
    }

    // --- endpoints ---

    private synchronized Object save(JsonObject body, boolean update) throws Refused {
        String android = field(body, "android");
        if (android == null || android.isEmpty()) {
            throw new Refused("android is missing");
        }
        int sbp = intField(body, "sbp");
        int dbp = intField(body, "dbp");
        int pulse = intField(body, "pulse");
        String createTime = measuredTime(field(body, "measuredTime"));
        Reading reading;
        if (update) {
            reading = find(intField(body, "id"));
            if (reading == null || !reading.android.equals(android)) {
                throw new Refused("no such record");
            }
        } else {
            reading = new Reading();
            reading.id = nextId++;
            reading.android = android;
            readings.add(reading);
        }
        String grade = field(body, "grade");
        String label = field(body, "label");
        reading.sbp = sbp;
        reading.dbp = dbp;
        reading.pulse = pulse;
        reading.grade = grade == null || grade.isEmpty() ? CommonUtils.gradeOf(sbp, dbp) : grade;
        reading.label = label == null ? "" : label;
        reading.createTime = createTime;
        return record(reading);
    }

    private synchronized Object list(Map<String, String> query) {
        List<Reading> mine = newestFirst(query.get("android"));
        int pageNum = Math.max(1, intParam(query, "pageNum", 1));
        int pageSize = Math.max(1, intParam(query, "pageSize", 30));
        List<Object> records = new ArrayList<>();
        for (Reading r : page(mine, pageNum, pageSize)) {
            records.add(record(r));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("records", records);
        data.put("total", mine.size());
        data.put("size", pageSize);
        data.put("current", pageNum);
        data.put("pages", (int) ((mine.size() + (long) pageSize - 1) / pageSize));
        return data;
    }

    private synchronized Object delete(Map<String, String> query) throws Refused {
        Reading reading = find(parseInt(query.get("id"), "id"));
        if (reading == null) {
            throw new Refused("no such record");
        }
        readings.remove(reading);
        return null;
    }

    private synchronized Object home(Map<String, String> query) {
        List<Reading> mine = newestFirst(query.get("android"));
        List<Object> records = new ArrayList<>();
        if (!mine.isEmpty()) {
            Reading latest = mine.get(0);
            Map<String, Object> current = new LinkedHashMap<>();
            current.put("createTime", latest.createTime);
            current.put("sbp", latest.sbp);
            current.put("dbp", latest.dbp);
            current.put("pulse", latest.pulse);
            current.put("grade", latest.grade);
            records.add(current);
            long sbp = 0, dbp = 0, pulse = 0;
            for (Reading r : mine) {
                sbp += r.sbp;
                dbp += r.dbp;
                pulse += r.pulse;
            }
            int n = mine.size();
            int avgSbp = (int) Math.round((double) sbp / n);
            int avgDbp = (int) Math.round((double) dbp / n);
            Map<String, Object> average = new LinkedHashMap<>();
            average.put("sbp", avgSbp);
            average.put("dbp", avgDbp);
            average.put("pulse", (int) Math.round((double) pulse / n));
            average.put("grade", CommonUtils.gradeOf(avgSbp, avgDbp));
            records.add(average);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("records", records);
        return data;
    }

    private synchronized Object lately(Map<String, String> query) throws Refused {
        LocalDate end;
        try {
            end = LocalDate.parse(String.valueOf(query.get("endDate")));
        } catch (DateTimeParseException e) {
            throw new Refused("endDate must be yyyy-MM-dd");
        }
        String day = end.toString();
        String weekStart = end.minusDays(6).toString();
        List<Reading> mine = newestFirst(query.get("android"));
        List<Object> thatDay = new ArrayList<>();
        List<Object> sevenDays = new ArrayList<>();
        for (int i = mine.size() - 1; i >= 0; i--) {
            Reading r = mine.get(i);
            String date = r.createTime.substring(0, 10);
            if (date.equals(day)) {
                thatDay.add(record(r));
            }
            if (date.compareTo(weekStart) >= 0 && date.compareTo(day) <= 0) {
                sevenDays.add(record(r));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("thatDay", thatDay);
        data.put("sevenDays", sevenDays);
        return data;
    }

    private synchronized byte[] export(Map<String, String> query) throws IOException {
        List<Reading> rows = page(newestFirst(query.get("android")),
                Math.max(1, intParam(query, "pageNum", 1)), Math.max(1, intParam(query, "pageSize", 30)));
        try (XSSFWorkbook book = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = book.createSheet("血压记录");
            String[] header = {"时间", "收缩压", "舒张压", "脉搏", "等级", "备注"};
            Row head = sheet.createRow(0);
            for (int i = 0; i < header.length; i++) {
                head.createCell(i).setCellValue(header[i]);
            }
            int line = 1;
            for (Reading r : rows) {
                Row row = sheet.createRow(line++);
                row.createCell(0).setCellValue(r.createTime);
                row.createCell(1).setCellValue(r.sbp);
                row.createCell(2).setCellValue(r.dbp);
                row.createCell(3).setCellValue(r.pulse);
                row.createCell(4).setCellValue(r.grade);
                row.createCell(5).setCellValue(r.label);
            }
            book.write(out);
            return out.toByteArray();
        }
    }

    // --- helpers ---

    /** The readings of one device, newest first (by createTime, then id). */
    private List<Reading> newestFirst(String android) {
        List<Reading> mine = new ArrayList<>();
        for (Reading r : readings) {
            if (r.android.equals(android)) {
                mine.add(r);
            }
        }
        mine.sort(Comparator.comparing((Reading r) -> r.createTime).thenComparingInt(r -> r.id).reversed());
        return mine;
    }

    /** Page pageNum (1-based) of pageSize; a pageSize of Integer.MAX_VALUE means all of them. */
    private static List<Reading> page(List<Reading> all, int pageNum, int pageSize) {
        if (pageSize == Integer.MAX_VALUE) {
            return all;
        }
        long from = (long) (pageNum - 1) * pageSize;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return all.subList((int) from, (int) Math.min(all.size(), from + pageSize));
    }

    private Reading find(int id) {
        for (Reading r : readings) {
            if (r.id == id) {
                return r;
            }
        }
        return null;
    }

    private static Map<String, Object> record(Reading r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", r.id);
        m.put("createTime", r.createTime);
        m.put("sbp", r.sbp);
        m.put("dbp", r.dbp);
        m.put("pulse", r.pulse);
        m.put("grade", r.grade);
        m.put("label", r.label);
        return m;
    }

    /** "yyyy-MM-dd HH:mm" (or with seconds, as an edit sends back) to the stored createTime. */
    private static String measuredTime(String text) throws Refused {
        if (text != null) {
            for (DateTimeFormatter f : new DateTimeFormatter[] {MINUTES, TIME}) {
                try {
                    return LocalDateTime.parse(text.trim(), f).format(TIME);
                } catch (DateTimeParseException ignored) {
                    // try the next form
                }
            }
        }
        throw new Refused("measuredTime must be yyyy-MM-dd HH:mm");
    }

    private static String field(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int intField(JsonObject body, String name) throws Refused {
        return parseInt(field(body, name), name);
    }

    private static int parseInt(String text, String name) throws Refused {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            throw new Refused(name + " is missing or not a number");
        }
    }

    private static int intParam(Map<String, String> query, String name, int fallback) {
        try {
            return Integer.parseInt(query.get(name).trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> params = new HashMap<>();
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.putIfAbsent(key, value);
        }
        return params;
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException, Refused {
        try (InputStream in = exchange.getRequestBody()) {
            JsonElement body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (body.isJsonObject()) {
                return body.getAsJsonObject();
            }
        } catch (RuntimeException e) {
            // falls through to the refusal below
        }
        throw new Refused("the body must be a JSON object");
    }

    private static void sendJson(HttpExchange exchange, int status, int code, String msg, Object data)
            throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("data", data);
        send(exchange, status, "application/json; charset=utf-8",
                GSON.toJson(reply).getBytes(StandardCharsets.UTF_8), null);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body, String disposition)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (disposition != null) {
            exchange.getResponseHeaders().set("Content-Disposition", disposition);
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
