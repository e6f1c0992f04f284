// Stand-in for the barcode-scanner SDK module's bootstrap: a device SDK, not rebuilt here.
package com.mirasense.scanditsdk;

public final class ScanditsdkBootstrap
{
}
