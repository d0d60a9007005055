package com.ralderia.aliyun.oss;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Stand-in for the platform OSS client's upload result: the URL the stored bytes read back from.
 */
@Getter
@AllArgsConstructor
public class ResultFile {

    private final String urlHttps;
}
