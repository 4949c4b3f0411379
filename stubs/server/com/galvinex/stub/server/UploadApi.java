package com.galvinex.stub.server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in backend (see {@link StubServer}): file storage, {@code api-upload/uploadFile}. The app sends
 * one file as the multipart field {@code file}; it is kept in the {@code files} table and the answer is
 * its address, where {@code files/{id}/{name}} sends the file back.
 */
final class UploadApi {
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private UploadApi() {
    }

    /** The stored files' bytes, by their row id. */
    private static final Map<Long, byte[]> CONTENT = new ConcurrentHashMap<>();

    static void register(StubServer server) {
        server.post("api-upload/uploadFile", UploadApi::uploadFile);
        server.open("GET", "files/{id}/{name}", UploadApi::file);
    }

    /** A stored file's bytes; a seed row's {@code file} is read from beside the seed. */
    private static Object file(Request request, State state) {
        byte[] content = CONTENT.get((long) request.intParam("id", -1));
        JsonObject row = state.find("files", "id", request.intParam("id", -1));
        if (content == null && row != null && row.has("file")) {
            try {
                content = Files.readAllBytes(StubServer.seedFile().resolveSibling(State.text(row, "file")));
            } catch (IOException e) {
                throw new StubServer.Fail(404, "文件不存在");
            }
        }
        if (content == null) throw new StubServer.Fail(404, "文件不存在");
        return content;
    }

    /** Stores the {@code file} part and answers the stored file's address. */
    private static Object uploadFile(Request request, State state) {
        Matcher boundary = request.contentType == null ? null : BOUNDARY.matcher(request.contentType);
        if (boundary == null || !request.contentType.startsWith("multipart/form-data") || !boundary.find()) {
            throw new StubServer.Fail(400, "请选择上传的文件");
        }
        for (String part : request.rawBody.split("--" + Pattern.quote(boundary.group(1)))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end);
            Matcher name = FILE_NAME.matcher(head);
            if (!head.contains("name=\"file\"") || !name.find() || name.group(1).isEmpty()) continue;
            String content = part.substring(end + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            JsonObject row = new JsonObject();
            row.addProperty("userId", request.userId);
            // the multipart body was read one char a byte; the name is UTF-8
            String fileName = new String(name.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            row.addProperty("name", fileName);
            row.addProperty("size", content.length());
            state.insert("files", row);
            CONTENT.put(row.get("id").getAsLong(), content.getBytes(StandardCharsets.ISO_8859_1));
            String base = StubServer.setting("BASE_URL", "http://localhost:8088/");
            String url = (base.endsWith("/") ? base : base + "/") + "files/" + row.get("id").getAsLong() + "/"
                    + URLEncoder.encode(fileName, StandardCharsets.UTF_8);
            row.addProperty("url", url);
            return url;
        }
        throw new StubServer.Fail(400, "请选择上传的文件");
    }
}
