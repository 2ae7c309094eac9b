package com.dranenor.urdusms.Utiles;

/**
 * The fragments create one on every view; nothing of it is read.
 */
public class Contants {
}
