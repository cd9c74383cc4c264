package com.tencent.cos.xml.model;

/**
 * Stand-in for the COS XML SDK's result: the URL the stored object is served at.
 */
public class CosXmlResult {

    public String accessUrl;
}
