package com.brilaro.digitaltasbeehcounter;

/**
 * Class that exists solely to trigger data binding.
 */
public class DataBindingTriggerClass {}
