/*
 * Declares a class with no fields or methods.
 */
package com.velralio.push.webservice.resbody;

public class EmptyBody {

}
