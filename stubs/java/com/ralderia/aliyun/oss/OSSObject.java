package com.ralderia.aliyun.oss;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

/**
 * Stand-in for the platform's cloud object storage client (OSS), which is not available here.
 * It stores each upload under a local folder (setting oss.local-dir, env OSS_LOCAL_DIR) at its key
 * and answers with a file: URL of the stored file.
 */
@Component
public class OSSObject {

    private final Path root;

    public OSSObject(@Value("${oss.local-dir}") String localDir) {
        this.root = Paths.get(localDir).toAbsolutePath();
    }

    public ResultFile uploadFileByMultipartFile(String key, MultipartFile file, String contentType) throws IOException {
        return uploadFileByBytes(key, file.getBytes());
    }

    public ResultFile uploadFileByBytes(String key, byte[] bytes) throws IOException {
        Path target = root.resolve(key);
        Files.createDirectories(target.getParent());
        Files.write(target, bytes);
        return new ResultFile(target.toUri().toString());
    }
}
