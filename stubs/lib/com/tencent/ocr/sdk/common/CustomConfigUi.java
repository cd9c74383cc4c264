package com.tencent.ocr.sdk.common;

/**
 * Stand-in for the OCR SDK's capture-screen look; the stand-in screen has one fixed look.
 */
public class CustomConfigUi {
}
