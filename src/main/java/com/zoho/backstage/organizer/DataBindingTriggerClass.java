package com.zoho.backstage.organizer;

/**
 * Empty marker class.
 */
@SuppressWarnings("unused")
public class DataBindingTriggerClass {}
