package app.core;

import app.core.C3;

public interface Interceptor {
   C3 intercept (C3 p1);
}
