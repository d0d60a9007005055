package com.ralderia.aliyun.oss;

import cn.hutool.core.io.FileUtil;
import cn.hutool.core.util.StrUtil;

import org.springframework.web.multipart.MultipartFile;

/**
 * Stand-in for the platform OSS library's file-extension helper.
 */
public class ExtUtil {

    /**
     * The original file name's extension with its dot (".pdf"), "" when it has none.
     */
    public static String getExtname(MultipartFile file) {
        String ext = FileUtil.extName(file.getOriginalFilename());
        return StrUtil.isEmpty(ext) ? "" : "." + ext;
    }
}
