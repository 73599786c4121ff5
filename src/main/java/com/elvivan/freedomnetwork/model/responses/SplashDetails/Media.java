package com.elvivan.freedomnetwork.model.responses.SplashDetails;

import java.io.Serializable;

/**
 * An entry of the start-up reply's "medias" list; the app reads none of its fields.
 */
public class Media implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized forms readable if fields are added.
     */
    private static final long serialVersionUID = 1L;
}
