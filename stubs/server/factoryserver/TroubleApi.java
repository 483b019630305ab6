/* Part of the stand-in factory server (see FactoryServer.java): hidden troubles, their pickers and photo uploads. */
package factoryserver;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TroubleApi {
    public final List<TroubleType> types;
    /** Ids of the employees who may be made responsible for a trouble. */
    public final List<Integer> responsibleIds;
    public final List<Trouble> troubles;
    /** The uploaded files by id, kept in memory. */
    public final Map<Integer, UploadedFile> files = new LinkedHashMap<>();

    public static final class TroubleType {
        public int value;
        public String desc;
    }

    /** A reported trouble; also the request body of POST /factory_api/hidden_trouble. */
    public static final class Trouble {
        public int id;
        public int reporterId;
        public int type;
        public String date;
        public int employeeId;
        public List<Integer> fileList;
        public int level;
        public String measures;
        public String remark;
        public String place;
    }

    public static final class UploadedFile {
        public int id;
        public String type;
        public String name;
        public byte[] bytes;
    }

    TroubleApi(FactoryServer server, JsonObject seed) {
        types = server.gson.fromJson(seed.get("troubleTypes"), new TypeToken<List<TroubleType>>() { }.getType());
        responsibleIds = server.gson.fromJson(seed.get("troubleResponsibleIds"), new TypeToken<List<Integer>>() { }.getType());
        troubles = server.gson.fromJson(seed.get("troubles"), new TypeToken<List<Trouble>>() { }.getType());

        server.route("GET", "/factory_api/hidden_trouble/typeList", exchange -> {
            exchange.employee();
            return types;
        });
        server.route("GET", "/factory_api/hidden_trouble/select/employee", exchange -> {
            exchange.employee();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int id : responsibleIds) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", id);
                row.put("name", server.employees.byId(id).name);
                rows.add(row);
            }
            return rows;
        });
        server.route("POST", "/factory_api/files/upload", exchange -> {
            exchange.employee();
            Map<String, String> fields = new LinkedHashMap<>();
            List<UploadedFile> uploaded = new ArrayList<>();
            for (Part part : parts(exchange)) {
                if ("file".equals(part.name)) {
                    UploadedFile file = new UploadedFile();
                    file.id = files.size() + 1;
                    file.name = part.fileName;
                    file.bytes = part.bytes;
                    files.put(file.id, file);
                    uploaded.add(file);
                } else {
                    fields.put(part.name, new String(part.bytes, StandardCharsets.UTF_8));
                }
            }
            if (uploaded.isEmpty()) {
                throw new Fail("请选择要上传的文件");
            }
            List<Map<String, Object>> photos = new ArrayList<>();
            for (UploadedFile file : uploaded) {
                file.type = fields.get("type");
                Map<String, Object> photo = new LinkedHashMap<>();
                photo.put("id", file.id);
                photo.put("url", "http://" + exchange.header("Host") + "/factory_api/files/" + file.id);
                photos.add(photo);
            }
            return photos;
        });
        // The url of an upload: its bytes as they were sent.
        server.route("GET", "/factory_api/files/*", exchange -> {
            UploadedFile file = files.get(parseId(exchange.pathTail()));
            if (file == null) {
                throw new Fail(404, "文件不存在");
            }
            return file.bytes;
        });
        server.route("POST", "/factory_api/hidden_trouble", exchange -> {
            Employees.Employee reporter = exchange.employee();
            Trouble trouble = exchange.body(Trouble.class);
            if (blank(trouble.remark)) {
                throw new Fail("请填写隐患描述");
            }
            if (blank(trouble.place)) {
                throw new Fail("请填写地点");
            }
            if (trouble.fileList == null || trouble.fileList.isEmpty()) {
                throw new Fail("请上传现场照片");
            }
            if (type(trouble.type) == null) {
                throw new Fail("隐患类型不存在");
            }
            if (!responsibleIds.contains(trouble.employeeId)) {
                throw new Fail("整改负责人不存在");
            }
            int id = 0;
            for (Trouble stored : troubles) {
                id = Math.max(id, stored.id);
            }
            trouble.id = id + 1;
            trouble.reporterId = reporter.id;
            troubles.add(trouble);
            return trouble.id;
        });
        server.route("GET", "/factory_api/hidden_trouble/*", exchange -> {
            exchange.employee();
            int id = parseId(exchange.pathTail());
            for (Trouble trouble : troubles) {
                if (trouble.id == id) {
                    Map<String, Object> detail = new LinkedHashMap<>();
                    detail.put("id", trouble.id);
                    detail.put("remark", trouble.remark);
                    detail.put("place", trouble.place);
                    detail.put("type", trouble.type);
                    detail.put("typeDesc", type(trouble.type).desc);
                    detail.put("level", trouble.level);
                    detail.put("employeeId", trouble.employeeId);
                    detail.put("employeeName", server.employees.byId(trouble.employeeId).name);
                    detail.put("measures", trouble.measures);
                    detail.put("date", trouble.date);
                    detail.put("fileList", trouble.fileList);
                    return detail;
                }
            }
            throw new Fail("隐患不存在");
        });
    }

    private TroubleType type(int value) {
        for (TroubleType type : types) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }

    private static int parseId(String text) throws Fail {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new Fail("参数错误: id");
        }
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** One part of a multipart/form-data body: its field name, its file name if it is a file, and its bytes. */
    private static final class Part {
        String name;
        String fileName;
        byte[] bytes;
    }

    private static List<Part> parts(Exchange exchange) throws Fail {
        String contentType = exchange.header("Content-Type");
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            throw new Fail("请求不是 multipart/form-data");
        }
        byte[] body = exchange.rawBody();
        byte[] delimiter = ("--" + contentType.substring(at + "boundary=".length()).replace("\"", ""))
                .getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            // "--" right after a delimiter ends the body.
            if (headersStart > body.length || body[start + delimiter.length] == '-') {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) {
                throw new Fail("multipart 格式错误");
            }
            Part part = new Part();
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            part.name = disposition(headers, "name");
            part.fileName = disposition(headers, "filename");
            // The part's bytes end before the CRLF that precedes the next delimiter.
            part.bytes = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            parts.add(part);
            start = next;
        }
        return parts;
    }

    /** A parameter of the part's Content-Disposition header, e.g. name="file", or null. */
    private static String disposition(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (line.toLowerCase().startsWith("content-disposition:")) {
                for (String param : line.split(";")) {
                    String[] pair = param.trim().split("=", 2);
                    if (pair.length == 2 && pair[0].equals(key)) {
                        return pair[1].replace("\"", "");
                    }
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
