#!/usr/bin/perl
# Write R.java files from aapt's R.txt.
# usage: gen-r.pl R.txt OUTDIR MAIN_PKG "OTHER_FULL_PKGS" "LIBRARY_PKGS"
#  MAIN_PKG and OTHER_FULL_PKGS get complete R classes with constant fields;
#  LIBRARY_PKGS get R classes whose nested classes extend MAIN_PKG's (the JVM resolves the
#  library bytecode's getstatic androidx/.../R$attr.x through the superclass).
use strict; use warnings; use File::Path qw(make_path);
my ($rtxt, $out, $main, $full, $libs) = @ARGV;
my (%body, @types);
open my $r, '<', $rtxt or die "$rtxt: $!";
while (<$r>) {
    chomp;
    my ($jt, $type, $name, $val) = /^(int\[\]|int) (\S+) (\S+) (.*)$/ or die "bad line: $_";
    push @types, $type unless exists $body{$type};
    $body{$type} .= $jt eq 'int[]'
        ? "        public static final int[] $name = $val;\n"
        : "        public static final int $name = $val;\n";
}
sub write_r {
    my ($pkg, $text) = @_;
    (my $dir = "$out/$pkg") =~ s{\.}{/}g;
    make_path($dir);
    open my $w, '>', "$dir/R.java" or die; print $w $text; close $w;
}
for my $pkg ($main, split ' ', $full // '') {
    my $t = "package $pkg;\n\n/** Generated from aapt's R.txt. */\npublic final class R {\n    private R() {}\n";
    for my $type (@types) {
        my $mod = $pkg eq $main ? 'public static class' : 'public static final class';
        $t .= "    $mod $type {\n        protected $type() {}\n$body{$type}    }\n";
    }
    write_r($pkg, "$t}\n");
}
for my $pkg (split ' ', $libs // '') {
    my $t = "package $pkg;\n\n/** Generated: library R, same ids as $main.R. */\npublic final class R {\n    private R() {}\n";
    $t .= "    public static final class $_ extends $main.R.$_ {\n        private $_() {}\n    }\n" for @types;
    write_r($pkg, "$t}\n");
}
