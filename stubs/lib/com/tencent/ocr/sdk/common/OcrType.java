package com.tencent.ocr.sdk.common;

/**
 * Stand-in for the OCR SDK's recognition types.
 */
public enum OcrType {
    IDCardOCR_FRONT,
    IDCardOCR_BACK
}
