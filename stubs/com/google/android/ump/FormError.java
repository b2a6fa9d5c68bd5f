// Stand-in for the UMP SDK's FormError: no form error happens here.
package com.google.android.ump;

public class FormError {
}
