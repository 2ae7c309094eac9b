package com.dranenor.urdusms.Models;

/**
 * One child of Category/English/all. Its stored keys are those of an Urdu category.
 */
public class EnglishMainModel extends UrduMainModel {
}
