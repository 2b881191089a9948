package com.dalsanor.gestureunlock.vo;

import java.io.Serializable;

/**
 * Outcome of a gesture verification; ResultFailedVO adds why it failed.
 */
public class ResultVerifyVO implements Serializable {
}
